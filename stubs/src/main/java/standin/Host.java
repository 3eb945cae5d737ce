// Stand-in host for Fabric Loader and a Minecraft 1.21.1 server: loads mods from fabric.mod.json and drives one world; no AI, rendering, networking, saving or mixins.
package standin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3965;
import net.minecraft.class_5321;
import net.minecraft.class_8110;
import net.minecraft.server.MinecraftServer;

public final class Host {
    public static final Map<String, String> LANG = new HashMap<>();
    public static MinecraftServer server;
    private static boolean modsLoaded;

    public static MinecraftServer start() throws Exception {
        if (!modsLoaded) {
            modsLoaded = true;
            for (URL url : Collections.list(Host.class.getClassLoader().getResources("fabric.mod.json"))) {
                JsonObject mod = read(url.openStream());
                InputStream lang = Host.class.getResourceAsStream("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
                if (lang != null) read(lang).entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString()));
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                // Only main entrypoints run; Fabric Loader on a dedicated server also runs server
                // entrypoints.
                if (entrypoints == null || !entrypoints.has("main")) continue;
                // Each entry must be a class name with a public no-argument constructor; Fabric
                // Loader also accepts object entries with an adapter and Class::member references.
                for (JsonElement main : entrypoints.getAsJsonArray("main")) {
                    ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
                }
            }
        }
        server = new MinecraftServer();
        return server;
    }

    private static JsonObject read(InputStream in) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public static class_3218 world() { return server.method_30002(); }

    public static class_3222 join(String name) {
        class_3222 player = new class_3222(server, world(), name);
        world().method_8649(player);
        server.method_3760().method_14571().add(player);
        return player;
    }

    public static void leave(class_3222 player) {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new class_3244(player), server);
        server.method_3760().method_14571().remove(player);
        player.method_31472();
    }

    public static void tick(int n) {
        for (int i = 0; i < n; i++) server.tick();
    }

    public static class_1799 give(class_3222 player, class_1792 item, int count) {
        class_1799 stack = new class_1799(item, Math.min(count, item.method_7882()));
        player.method_31548().method_7394(stack);
        return stack;
    }

    public static void select(class_3222 player, int slot) { player.method_31548().field_7545 = slot; }

    public static class_1269 use(class_3222 player) {
        class_1799 stack = player.method_6047();
        class_1271<class_1799> result = stack.method_7909().method_7836(world(), player, class_1268.field_5808);
        if (result.method_5466() != stack) player.method_6122(class_1268.field_5808, result.method_5466());
        return result.method_5467();
    }

    public static void release(class_3222 player) { player.method_6075(); }

    public static class_1269 useBlock(class_3222 player, class_2338 pos) {
        class_243 centre = new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
        return world().method_8320(pos).onUse(world(), player, new class_3965(centre, pos, false));
    }

    public static void place(class_2338 pos, class_2248 block) { world().method_8652(pos, block.method_9564(), 3); }
    public static void remove(class_2338 pos) { place(pos, class_2246.field_10124); }
    public static void sneak(class_3222 player, boolean sneaking) { player.method_5660(sneaking); }
    public static void wet(class_3222 player, boolean inWater) { player.field_5957 = inWater; }

    public static void look(class_3222 player, float yaw, float pitch) {
        player.method_5808(player.method_23317(), player.method_23318(), player.method_23321(), yaw, pitch);
    }

    public static void sleep(class_3222 player) { player.method_18403(player.method_24515()); }
    public static void wake(class_3222 player) { player.method_18400(); }

    public static <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
        T entity = type.method_5883(world());
        entity.method_5808(x, y, z, 0, 0);
        world().method_8649(entity);
        return entity;
    }

    public static boolean damage(class_1309 entity, class_5321<class_8110> type, class_1297 attacker, float amount) {
        return entity.method_5643(new class_1282(type, attacker), amount);
    }

    public static List<String> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        stack.method_7909().method_7851(stack, null, lines, null);
        return lines.stream().map(class_2561::getString).toList();
    }

    public static List<class_1792> tab(class_1761 group) {
        return group.method_47313().stream().map(class_1799::method_7909).toList();
    }

    public static String said(class_3222 player) {
        return player.messages.isEmpty() ? null : player.messages.get(player.messages.size() - 1).getString();
    }
}
