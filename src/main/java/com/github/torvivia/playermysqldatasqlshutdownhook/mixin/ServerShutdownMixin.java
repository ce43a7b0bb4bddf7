/*
 * A Mixin injected at the start of FMLCommonHandler.handleServerStopping, so it runs before the
 * rest of the stopping logic. When the main mod class has stored the plugin object, it calls the
 * plugin class's non-public onStopSave on the instance returned by that class's static
 * getInstance. Reflection failures are wrapped, logged and not rethrown, so server stopping
 * continues either way.
 */
package com.github.torvivia.playermysqldatasqlshutdownhook.mixin;

import com.github.torvivia.playermysqldatasqlshutdownhook.PlayerMysqlDataSQLShutdownHook;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraftforge.fml.common.FMLCommonHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings("unused")
@Mixin(value = FMLCommonHandler.class, remap = false)
public class ServerShutdownMixin {
    // Runs at the start of server stopping so the plugin's player data is saved early
    @Inject(method = "handleServerStopping", remap = false, at = @At(value = "HEAD"))
    public void shutdownhook$handleServerStopping(CallbackInfo ci) {
        try {
            PlayerMysqlDataSQLShutdownHook.logger().info("检查到关服...正在提前保存PlayerDataSQL的玩家数据");
            if (PlayerMysqlDataSQLShutdownHook.getPlayerDataSQLObject() != null) {
                Class<?> pluginClass = PlayerMysqlDataSQLShutdownHook.getPlayerDataSQLObject().getClass();
                // getDeclaredMethod searches only this class, including private members, which is
                // why setAccessible follows.
                Method method = pluginClass.getDeclaredMethod("onStopSave");
                method.setAccessible(true);
                // getInstance is invoked as a static method with a null target, and its result
                // becomes the receiver of onStopSave.
                method.invoke(pluginClass.getDeclaredMethod("getInstance").invoke(null));
                PlayerMysqlDataSQLShutdownHook.logger().info("保存玩家数据完成！");
            } else {
                PlayerMysqlDataSQLShutdownHook.logger().info("未找到PlayerDataSQL的实例！");
            }
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            PlayerMysqlDataSQLShutdownHook.logger().error(new RuntimeException("调用保存方法失败！请检查是否已安装修改版本插件！", e));
        }
    }
}
