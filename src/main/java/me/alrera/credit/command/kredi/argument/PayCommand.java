/*
 * Handles the pay argument: one player sends credit to another online player after confirming in a
 * chest menu. process refuses self-payment, looks up both CPlayers and builds three buttons from
 * config.yml: agree, information and decline. Balances change only when agree is clicked. The
 * credit requirement runs again at that point, then the amount is given to the target and taken
 * from the payer.
 */
package me.alrera.credit.command.kredi.argument;

import me.alrera.credit.Credit;
import me.alrera.credit.command.kredi.argumentreq.EnoughCreditReq;
import me.alrera.credit.handler.CPlayer;
import me.alrera.utsutil.builders.ItemFactory;
import me.alrera.utsutil.command.ErrorType;
import me.alrera.utsutil.command.IArgument;
import me.alrera.utsutil.configuration.ConfigurationFile;
import me.alrera.utsutil.inventory.Element;
import me.alrera.utsutil.inventory.Page;
import me.alrera.utsutil.inventory.Pane;
import me.alrera.utsutil.inventory.element.BasicElement;
import me.alrera.utsutil.inventory.event.ElementClickEvent;
import me.alrera.utsutil.inventory.event.ElementDragEvent;
import me.alrera.utsutil.inventory.page.ChestPage;
import me.alrera.utsutil.inventory.pane.BasicPane;
import me.alrera.utsutil.inventory.target.ClickTarget;
import me.alrera.utsutil.inventory.target.DragTarget;
import me.alrera.utsutil.misc.NumberParserUtil;
import me.alrera.utsutil.misc.PluginUtil;
import me.alrera.utsutil.misc.StringUtil;
import me.alrera.utsutil.misc.XMaterial;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PayCommand implements IArgument {
    private final IArgument argument;

    public PayCommand(IArgument argument) {
        this.argument = argument;
    }

    @Override
    public void process(CommandSender commandSender, String[] strings) {
        // EnoughCreditReq, InGameReq and WithOnlinePlayerReq(1) from Credit run before process, so
        // strings[2] is the amount and strings[1] an online name.
        int credit = NumberParserUtil.getInstance().parseInt(strings[2]);
        Player target = Bukkit.getPlayer(strings[1]);
        Player player = (Player) commandSender;

        // Stops before any menu opens, so no balance changes for a self-payment.
        if (player.getUniqueId().equals(target.getUniqueId())) {
            PluginUtil.getInstance().sendMessage(Credit.getInstance().getMessages().getString("error.you-cant-pay-yourself"), player);
            return;
        }

        CPlayer cTarget = Credit.getInstance().getPlayer(target.getUniqueId());
        CPlayer cPlayer = Credit.getInstance().getPlayer(player.getUniqueId());

        // This is only shown in the information lore. For example, a balance of 50 paying 20 shows
        // 30. The balance is checked again when agree is clicked.
        int remaining = cPlayer.credit() - credit;

        // Button materials, names, lore and the menu title all come from config.yml, not the
        // messages file.
        ConfigurationFile file = Credit.getInstance().getConfigs();

        ItemStack agree = ItemFactory.ItemFactoryBuilder.builder().material(XMaterial.fromString(file.get("agree-button.material")).parseMaterial())
                .displayName(StringUtil.getInstance().chatColor(file.getString("agree-button.display-name")))
                .lore(StringUtil.getInstance().chatColorL(file.getStringList("agree-button.lore"))).build().createItemStack();

        ItemStack degree = ItemFactory.ItemFactoryBuilder.builder().material(XMaterial.fromString(file.get("degree-button.material")).parseMaterial())
                .displayName(StringUtil.getInstance().chatColor(file.getString("degree-button.display-name")))
                .lore(StringUtil.getInstance().chatColorL(file.getStringList("degree-button.lore"))).build().createItemStack();

        Element agreeButton = new BasicElement(agree, "agree",
                new ClickTarget(elementClickEvent -> {
                    // Closes the menu before the check, so a failed check leaves no menu open.
                    elementClickEvent.closeView();
                    elementClickEvent.cancel();
                    // The payer's balance may have dropped while the menu was open, so the pay
                    // argument's credit requirement runs again before the give and the remove.
                    if (new EnoughCreditReq().control(player, strings) != ErrorType.NONE) return;
                    // The target is given credit before the payer loses it, both with the amount
                    // parsed once above.
                    cTarget.give(credit);
                    cPlayer.remove(credit);

                    // The payer gets general.give and the target general.give-other, the same keys
                    // GiveArgument uses.
                    PluginUtil.getInstance().sendMessage(Credit.getInstance().getMessages().getString("general.give").replaceAll("%credit%", String.valueOf(credit)), player);
                    PluginUtil.getInstance().sendMessage(Credit.getInstance().getMessages().getString("general.give-other").replaceAll("%credit%", String.valueOf(credit)), target);
                }), new DragTarget(ElementDragEvent::cancel), new DragTarget(ElementDragEvent::cancel));

        // Colors are applied to the lore first, then three placeholders are replaced. Paying 20
        // from a balance of 50 gives %sent-credit% 20 and %remaining-credit% 30, and %sent-player%
        // becomes the target's name.
        ItemStack informationItemStack = ItemFactory.ItemFactoryBuilder.builder().material(XMaterial.fromString(file.get("information-button.material")).parseMaterial())
                .displayName(StringUtil.getInstance().chatColor(file.get("information-button.display-name"))).lore(
                        StringUtil.getInstance().replaceAllInList(StringUtil.getInstance().replaceAllInList(StringUtil.getInstance().replaceAllInList(StringUtil.getInstance().chatColorL(file.getStringList("information-button.lore")),
                                "%sent-player%", target.getName()), "%sent-credit%", String.valueOf(credit)), "%remaining-credit%", String.valueOf(remaining))).build().createItemStack();
        // Carries the id "agree" like the agree button, but a click here is only cancelled.
        Element informationButton = new BasicElement(informationItemStack, "agree", new ClickTarget(ElementClickEvent::cancel), new DragTarget(ElementDragEvent::cancel), new DragTarget(ElementDragEvent::cancel));

        // Decline only closes the menu, so no balance changes.
        Element degreeButton = new BasicElement(degree, "degree", new ClickTarget(elementClickEvent -> { elementClickEvent.cancel(); elementClickEvent.closeView(); }),
                new DragTarget(ElementDragEvent::cancel), new DragTarget(ElementDragEvent::cancel));

        Pane pane = new BasicPane(0, 0, 3, 9);
        pane.insert(agreeButton, 2, 1, false);
        pane.insert(informationButton, 4, 1, false);
        pane.insert(degreeButton, 6, 1, false);

        // 27 slots is a three-row chest, nine slots to a row.
        Page page = new ChestPage(file.getString("menu-title"), 27, pane);

        page.showTo(player);
    }

    @Override
    public IArgument isFinalArgument(String s) {
        return this.argument.isFinalArgument(s);
    }

    @Override
    public ErrorType control(CommandSender commandSender, String[] strings) {
        return this.argument.control(commandSender, strings);
    }
}
