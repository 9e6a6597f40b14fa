/*
 * Builds the entries of the protocol configuration menu. The static getMenuItems reads the user
 * session from SessionProvider and returns a "configurazione" menu followed by items for roles,
 * sending means, confidentiality and filing plan, each bound to module "pro" and a form name. The
 * instance method buildMenuConfigurazione goes through a menu factory instead and yields a menu
 * plus one roles item guarded by a permission.
 */
package it.normenix.suite.protocollo.pri;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.menu.web.MnuActionParamGenerator;
import it.saga.pubblici.menu.web.MnuItem;
import it.saga.pubblici.menu.web.MnuMenu;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProWebMenu {

	/**
	 * Entries are added in a fixed order, each key starts with "pro.config", and the params supply
	 * only the locale.
	 */
	public static List<MnuPart<?>> getMenuItems(MnuWarMenuInterface.MenuItemsParams params) throws WebException {
		Class<?> locClass = ProWebMenu.class;
		List<MnuPart<?>> result = new ArrayList<>();
		AutCFGUserSession session = SessionProvider.getUserSession();
		Locale locale = params.getLocale();
	
		result.add(new MnuMenu   (session, locale, "pro.config"	  , locClass,	"configurazione"));
		result.add(new MnuItem   (session, locale, "pro.config.ruoli"	  , locClass,	"ruoli",	"pro", "frm-ruoli"));
		result.add(new MnuItem   (session, locale, "pro.config.mezzi-invio"	  , locClass,	"mezzi-invio",	"pro", "frm-mezzi-invio"));
		result.add(new MnuItem   (session, locale, "pro.config.riservatezza"	  , locClass,	"riservatezza",	"pro", "frm-riservatezza"));
		result.add(new MnuItem   (session, locale, "pro.config.titolario"	  , locClass,	"titolario",	"pro", "frm-titolario"));
		

		return result;
	}
	
	/**
	 * Example: keyPrefix "pro.config" gives path "pro.config.ruoli", which is used for the menu
	 * and then set as the factory's key prefix before getItem; that prefix stays set on pf after
	 * return. The roles item also gets MnuActionParamGenerator and requires permission
	 * "consultazione_protocollo" of module "pro".
	 */
	public List<MnuPart<?>> buildMenuConfigurazione(MnuWebMenuProviderFactory pf, String keyPrefix) throws SagaException {
		List<MnuPart<?>> result = new ArrayList<>();
		
		String path = keyPrefix + ".ruoli";
		
		result.add(pf.getMenu(path, "mnuRuoli"));
		{
			pf.setKeyPrefix(path);
			result.add(((MnuItem) pf.getItem("ruoli", "mnuRuoli", "frm-ruoli")
				.setActionParamGenerator(MnuActionParamGenerator.class))
				.setPermission(new MnuPermission("pro", "consultazione_protocollo")));
		}			
		
		return result;
	}
}
