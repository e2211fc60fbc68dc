package me.alrera.credit;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.alrera.credit.command.kredi.KrediCommand;
import me.alrera.credit.command.kredi.argument.GiveArgument;
import me.alrera.credit.command.kredi.argument.LanguageArgument;
import me.alrera.credit.command.kredi.argument.NewArgument;
import me.alrera.credit.command.kredi.argument.PayCommand;
import me.alrera.credit.command.kredi.argument.ReloadArgument;
import me.alrera.credit.command.kredi.argument.SetArgument;
import me.alrera.credit.command.kredi.argument.ShowArgument;
import me.alrera.credit.command.kredi.argument.TakeArgument;
import me.alrera.credit.command.kredi.argumentreq.EnoughCreditReq;
import me.alrera.credit.command.kredim.KredimCommand;
import me.alrera.credit.handler.BaseCreditCommand;
import me.alrera.credit.handler.BaseCreditPlayer;
import me.alrera.credit.handler.CCommand;
import me.alrera.credit.handler.CPlayer;
import me.alrera.credit.hook.MWPlaceholderIntegration;
import me.alrera.credit.hook.PlaceholderApiIntegration;
import me.alrera.credit.listener.CommandListener;
import me.alrera.utsutil.UTSUtil;
import me.alrera.utsutil.command.BaseArgument;
import me.alrera.utsutil.command.BaseCommand;
import me.alrera.utsutil.command.IArgument;
import me.alrera.utsutil.command.IArgumentReq;
import me.alrera.utsutil.command.ICommand;
import me.alrera.utsutil.command.reqs.ConstantValueReq;
import me.alrera.utsutil.command.reqs.InGameReq;
import me.alrera.utsutil.command.reqs.PermissionReq;
import me.alrera.utsutil.command.reqs.WithOnlinePlayerReq;
import me.alrera.utsutil.configuration.ConfigurationFile;
import me.alrera.utsutil.configuration.files.LanguageFile;
import me.alrera.utsutil.misc.PluginUtil;
import me.alrera.utsutil.mysql.SQLManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class Credit extends JavaPlugin {
    /**
     * Set once in onEnable and never cleared, so getInstance throws only before the first enable.
     */
    private static Credit instance;

    private UTSUtil util;

    private ConfigurationFile configs;
    private LanguageFile messages;
    private ConfigurationFile commands;

    private SQLManager sqlManager;

    /**
     * Static and only ever added to, so an entry made by getPlayer stays through a reload.
     * reloadData replaces only the entries whose UUID has a file on disk.
     */
    private final static Map<UUID, CPlayer> PLAYERS = new HashMap<>();
    /**
     * reloadData only puts into this map and never removes, so ids added by NewArgument stay after
     * a reload unless the commands file has the same id.
     */
    public final static Map<String, CCommand> COMMANDS = new HashMap<>();

    @Override
    public void onEnable() {
        // onDisable leaves instance set, so a second enable in the same class loader stops here.
        if (instance != null) throw new IllegalStateException("Credit cannot be open twice!");

        instance = this;

        // Must exist before reloadPlugin, because every reload step registers files, commands or
        // listeners through it.
        this.util = new UTSUtil(instance);

        reloadPlugin();
    }

    @Override
    public void onDisable() {
        savePlugin();
    }

    public void savePlugin() {
        if (sqlManager != null && sqlManager.check()) {

        }
    }

    /**
     * Files load first because reloadCommands reads pay-command from configs, and reloadData needs
     * sqlManager and the commands file.
     */
    public void reloadPlugin() {
        reloadFiles();
        reloadCommands();
        reloadListeners();
        reloadData();

        PluginUtil.getInstance().sendMessage(
                "\n&5" +
                        "   ____   ____    _____   ____    ___   _____ \n" +
                        "  / ___| |  _ \\  | ____| |  _ \\  |_ _| |_   _|\n" +
                        " | |     | |_) | |  _|   | | | |  | |    | |  \n" +
                        " | |___  |  _ <  | |___  | |_| |  | |    | |  \n" +
                        "  \\____| |_| \\_\\ |_____| |____/  |___|   |_|", Bukkit.getConsoleSender());
    }

    private void reloadFiles() {
        // The first call creates each file through util.addFile, and later calls reload the same
        // object, so getters keep returning one instance.
        if (this.configs == null) this.configs = util.addFile("config", "");
        else configs.load();

        this.util.pluginLanguage(this.configs.getString("plugin-language"));

        // These reads assume the keys exist with boolean and string values. A missing key or a
        // port written as a number fails with an exception here.
        if ((boolean) this.configs.get("mysql-enable"))
            this.sqlManager = new SQLManager(this.configs.get("mysql.host"), this.configs.get("mysql.username"), this.configs.get("mysql.password"), this.configs.get("mysql.database"), this.configs.get("mysql.port"));

        if ((boolean) this.configs.get("MWPlaceholder"))
            new MWPlaceholderIntegration("MVdWPlaceholderAPI").init();

        if ((boolean) this.configs.get("PlaceholderAPI"))
            new PlaceholderApiIntegration("PlaceholderAPI").init();

        // Reloaded after plugin-language is set, so a language change from LanguageArgument shows
        // up in these messages.
        if (this.messages == null) this.messages = (LanguageFile) util.addFile("messages", "language", "en", "tr");
        else messages.load();

        // Registered again on each reload so the shared usage, player, permission and in-game
        // errors follow the current messages.
        util.addCommandMessages(this.messages.getString("error.wrong-usage"), this.messages.getString("error.player-not-found"), this.messages.getString("error.permission"), this.messages.getString("error.in-game-command"));

        if (this.commands == null) this.commands = util.addFile("commands", "data");
        else commands.load();
    }

    private void reloadCommands() {
        IArgument give = new GiveArgument(new BaseArgument("give", "kredi.give", 3, 3, new WithOnlinePlayerReq(1)));
        IArgument language = new LanguageArgument(new BaseArgument("language", "kredi.language", 2, 2, new ConstantValueReq(1, "en", "tr")));
        IArgument neww = new NewArgument(new BaseArgument("new", "kredi.new", 1, 1, new InGameReq()));
        IArgument pay = null;
        if ((boolean) this.configs.get("pay-command"))
            pay = new PayCommand(new BaseArgument("pay", "kredi.pay", 3, 3, new InGameReq(), new WithOnlinePlayerReq(1), new EnoughCreditReq()));
        IArgument reload = new ReloadArgument(new BaseArgument("reload", "kredi.reload", 1, 1));
        IArgument set = new SetArgument(new BaseArgument("set", "kredi.set", 3, 3, new WithOnlinePlayerReq(1)));
        IArgument show = new ShowArgument(new BaseArgument("show", "kredi.show", 2, 2, new WithOnlinePlayerReq(1)));
        // take is checked against the same permission node as give, kredi.give.
        IArgument take = new TakeArgument(new BaseArgument("take", "kredi.give", 3, 3, new WithOnlinePlayerReq(1)));
        ICommand kredi = new KrediCommand(new BaseCommand("kredi.help", give, take, language, neww, pay != null ? pay : new BaseArgument("pay"), reload, show, set));
        util.createCommand("kredi", kredi);

        // kredim has no arguments, only a permission and an in-game requirement.
        ICommand kredim = new KredimCommand(new BaseCommand(new PermissionReq("kredim.show"), new InGameReq()));
        util.createCommand("kredim", kredim);
    }

    private void reloadListeners() {
        util.addListener(new CommandListener());
    }

    private void reloadData() {
        // File data loads only when sqlManager is null or its check fails.
        if (sqlManager == null || !sqlManager.check()) {
            // Returning here also skips loading the player files below.
            if (this.commands.get("Commands") == null) return;
            for (String id : this.commands.getConfigurationSection("Commands").getKeys(false)) {
                COMMANDS.put(id, new BaseCreditCommand(id, this.commands.get("Commands." + id + ".credit"), this.commands.get("Commands." + id + ".oneUse"), this.commands.get("Commands." + id + ".command")));
            }

            File dataPlayers = new File(this.getDataFolder().getAbsolutePath() + "/data/players/");
            // Creating the folder first means listFiles runs on an existing directory.
            if (!dataPlayers.exists()) dataPlayers.mkdirs();

            for (File playerFile : dataPlayers.listFiles()) {
                String uuid = playerFile.getName().replace(".yml", "");

                ConfigurationFile file = this.util.addFile(uuid, "data/players");
                BaseCreditPlayer cPlayer = new BaseCreditPlayer(uuid, file);

                PLAYERS.put(UUID.fromString(uuid), cPlayer);
            }
        }
    }

    /**
     * Returns the cached player, or creates one backed by data/players/<uuid> and caches it, so
     * two calls for one UUID share one object.
     */
    public CPlayer getPlayer(UUID uuid) {
        return PLAYERS.computeIfAbsent(uuid, s -> new BaseCreditPlayer(s.toString(), util.addFile(s.toString(), "data/players")));
    }

    public ConfigurationFile getConfigs() {
        return configs;
    }

    public ConfigurationFile getMessages() {
        return messages;
    }

    public ConfigurationFile getCommands() {
        return commands;
    }

    public SQLManager getSqlManager() {
        return sqlManager;
    }

    public UTSUtil getUtil() {
        return util;
    }

    public static Credit getInstance() {
        if (instance == null) throw new IllegalStateException("Credit cannot use before it starts!");
        return instance;
    }
}
