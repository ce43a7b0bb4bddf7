/*
 * Checks that the stopping hook finds the PlayerDataSQL plugin and saves through it only when the
 * plugin was registered at start-up.
 */
package com.github.torvivia.playermysqldatasqlshutdownhook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import playerdatasql.PlayerDataSQL;

public class ExampleServerTest {
    @Test
    public void findsPluginAtStartAndSavesOnceAtStop() {
        ExampleServer.main(new String[0]);
        assertNull(PlayerMysqlDataSQLShutdownHook.getPlayerDataSQLObject());
        assertEquals(0, PlayerDataSQL.saves);

        // The Bukkit registry and the saves counter are static and carry over from the first run,
        // so a count of 1 here means the first run saved nothing and this run saved exactly once.
        ExampleServer.main(new String[] {"PlayerDataSQL"});
        assertSame(PlayerDataSQL.getInstance(), PlayerMysqlDataSQLShutdownHook.getPlayerDataSQLObject());
        assertEquals(1, PlayerDataSQL.saves);
    }
}
