// Stand-in for net.minecraft.network.chat.MutableComponent (Minecraft): text resolved from the mod's en_us.json.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private static Map<String, String> language;
    private final String text;
    private final Object[] args;
    private ChatFormatting style;

    MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }

    public MutableComponent withStyle(ChatFormatting formatting) { this.style = formatting; return this; }
    public ChatFormatting getStyle() { return style; }
    public String getKey() { return text; }

    @Override public String getString() {
        if (args == null) return text;
        Object[] resolved = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray();
        return String.format(language().getOrDefault(text, text), resolved);
    }

    @SuppressWarnings("unchecked")
    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            try (Reader reader = new InputStreamReader(Objects.requireNonNull(
                    loader.getResourceAsStream("assets/blankmod/lang/en_us.json")), StandardCharsets.UTF_8)) {
                language.putAll(new Gson().fromJson(reader, Map.class));
            } catch (Exception ignored) {
            }
        }
        return language;
    }

    @Override public boolean equals(Object o) {
        return o instanceof MutableComponent c && c.text.equals(text) && Arrays.equals(c.args, args);
    }
    @Override public int hashCode() { return text.hashCode(); }
    @Override public String toString() { return getString(); }
}
