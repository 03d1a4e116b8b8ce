// Stand-in for IBigCannonBlockEntity (Create Big Cannons): a cannon block.
package rbasamoyai.createbigcannons.cannons.big_cannons;

public interface IBigCannonBlockEntity {
    BigCannonBehavior cannonBehavior();
}
