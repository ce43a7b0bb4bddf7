/*
 * Runs the mod's lifecycle once without a real server: it optionally registers the PlayerDataSQL
 * plugin, then calls preInit, serverStarted and the stopping handler, in that order. Registration
 * comes first so the plugin is already in the shared Bukkit registry when the mod's start-up code
 * runs.
 */
package com.github.torvivia.playermysqldatasqlshutdownhook;

import com.github.torvivia.playermysqldatasqlshutdownhook.mixin.ServerShutdownMixin;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;

import org.bukkit.Bukkit;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import playerdatasql.PlayerDataSQL;

public class ExampleServer {
    public static void main(String[] args) {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        for (String name : args) {
            // Only an exact, case-sensitive match registers the plugin; other arguments are
            // ignored, and a repeated name stores the same instance again under the same key.
            if (name.equals("PlayerDataSQL")) {
                Bukkit.getServer().getPluginManager().addPlugin(name, PlayerDataSQL.getInstance());
            }
        }
        PlayerMysqlDataSQLShutdownHook mod = new PlayerMysqlDataSQLShutdownHook();
        mod.preInit(new FMLPreInitializationEvent(PlayerMysqlDataSQLShutdownHook.MODID));
        mod.serverStarted(new FMLServerStartedEvent());
        // No Mixin runtime here: do what the woven FMLCommonHandler.handleServerStopping does at its head
        new ServerShutdownMixin().shutdownhook$handleServerStopping(new CallbackInfo("handleServerStopping", false));
    }
}
