// Stand-in for the modified PlayerDataSQL Bukkit plugin.
package playerdatasql;

public class PlayerDataSQL {
    private static final PlayerDataSQL instance = new PlayerDataSQL();
    public static int saves;

    public static PlayerDataSQL getInstance() {
        return instance;
    }

    private void onStopSave() {
        // Only counts and prints, where the real plugin saves player data.
        saves++;
        System.out.println("PlayerDataSQL: players' data saved");
    }
}
