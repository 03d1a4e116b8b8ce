// Stand-in for MutableComponent (Minecraft): text from en_us.json.
package net.minecraft.network.chat;
import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.*;

public class MutableComponent implements Component {
    private static Map<?, ?> language;
    private final String text;
    private final Object[] args;

    MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }
    /**
     * The style is ignored and nothing changes, unlike Minecraft, which sets it on this component.
     */
    public MutableComponent withStyle(ChatFormatting style) { return this; }
    public String getString() {
        if (args == null) return text;
        if (language == null) language = new Gson().fromJson(new InputStreamReader(MutableComponent.class.getClassLoader()
                .getResourceAsStream("assets/blankmod/lang/en_us.json"), StandardCharsets.UTF_8), Map.class);
        Object format = language.get(text);
        return format == null ? text : String.format((String) format, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }
}
