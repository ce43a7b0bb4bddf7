/*
 * A server-only Forge mod that takes its logger at pre-init and, once the server has started,
 * reaches the Bukkit plugin manager by reflection to fetch the plugin registered as
 * "PlayerDataSQL". The plugin object and logger are kept in static fields, so the shutdown mixin
 * can read them through the static getters without holding a mod instance. serverStarted depends
 * on preInit having run first, because it logs through the stored logger.
 */
package com.github.torvivia.playermysqldatasqlshutdownhook;

import java.lang.reflect.InvocationTargetException;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;

import org.apache.logging.log4j.Logger;

@SuppressWarnings({"unused"})
@Mod(modid = PlayerMysqlDataSQLShutdownHook.MODID, name = PlayerMysqlDataSQLShutdownHook.NAME, version = PlayerMysqlDataSQLShutdownHook.VERSION, acceptableRemoteVersions = "*", serverSideOnly = true)
public class PlayerMysqlDataSQLShutdownHook {
    public static final String MODID = "playermysqldatasqlshutdownhook";
    public static final String NAME = "The ShutdownHook of PlayerMysqlDataSQL";
    public static final String VERSION = "1.0";
    private static Logger logger;
    // Stays null until serverStarted succeeds; the mixin checks for null before using it.
    private static Object playerDataSQLObject;

    public static Logger logger() {
        return logger;
    }

    public static Object getPlayerDataSQLObject(){
        return playerDataSQLObject;
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The logger is null until this runs.
        logger = event.getModLog();
    }

    @Mod.EventHandler
    public void serverStarted(FMLServerStartedEvent event) {
        try {
            // Look up the PlayerDataSQL plugin through the Bukkit API by reflection
            Object serverObject = Class.forName("org.bukkit.Bukkit").getMethod("getServer").invoke(null);
            // getMethod is called on each object's runtime class, so only public methods are
            // found.
            Object pluginManagerObject = serverObject.getClass().getMethod("getPluginManager").invoke(serverObject);
            playerDataSQLObject = pluginManagerObject.getClass().getMethod("getPlugin", String.class).invoke(pluginManagerObject, "PlayerDataSQL");
            logger.info("PlayerDataSQL已找到，插件钩子已启用！");
        } catch (InvocationTargetException | IllegalAccessException | NoSuchMethodException | ClassNotFoundException e) {
            logger().error("未找到PlayerDataSQL！", e);
        }
    }
}
