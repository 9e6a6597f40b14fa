package it.normenix.suite.cop.pri;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.config.MnuConfigItem;
import it.saga.pubblici.menu.web.config.MnuConfigPart;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CopWarConfiguration {
    /**
     * Same "cop" prefix as CopWarActionGroup, passed twice to each item: as app prefix and as the
     * form's prefix.
     */
    private static final String appPrefix = "cop";
    /**
     * One static instance is reused as the admin alternative by every item.
     */
    private static final MnuPermission ADMIN_PERMISSION = new MnuPermission(appPrefix, "admin");
	
    /**
     * Returns twelve items in add order: six general ones open to admin or "conf.par_gen", then
     * six annual ones open to admin or "conf.par_ann". Each item's last argument is a form id that
     * CopWarDescriptor.getOpenFormActions also registers under "cop".
     */
    public static List<MnuConfigPart<?>> getConfigurationItems(MnuConfigPart.ConfigItemsParams params) throws WebException {
        List<MnuConfigPart<?>> res = new ArrayList<MnuConfigPart<?>>();
        // recupero i dati passati come parametro e uso le istanze locali
        Locale loc = params.getLocale();
        final AutCFGUserSession userSession = SessionProvider.getUserSession();
        // Only passed through to MnuConfigItem, so the raw type is enough.
        Class locClass = CopWarConfiguration.class;
		
        // Configurazioni Parametri Generali
        res.add(new MnuConfigItem(userSession, appPrefix, loc, "parametriGenerali.generale", locClass, "cop.conf.parametriGenerali.generale", appPrefix, "frm-parametri-generali-generale")
                // permessi di accesso sia di admin sia della configurazione dei parametri Generali
                .setOrPermission(new MnuPermission[] {
                    ADMIN_PERMISSION,
                    new MnuPermission(appPrefix, "conf.par_gen")
                })
        );
        // Keys follow one pattern: "parametriGenerali.x", label "cop.conf.parametriGenerali.x",
        // form "frm-parametri-generali-x".
        res.add(new MnuConfigItem(userSession, appPrefix, loc, "parametriGenerali.riscossione", locClass, "cop.conf.parametriGenerali.riscossione", appPrefix, "frm-parametri-generali-riscossione")
            // permessi di accesso sia di admin sia della configurazione dei parametri Generali
            .setOrPermission(new MnuPermission[] {
                ADMIN_PERMISSION,
                new MnuPermission(appPrefix, "conf.par_gen")
            }));

        // "provvedimenti" exists both here and among the annual items. The "parametriGenerali."
        // and "parametriAnnuali." prefixes keep keys and form ids distinct.
        res.add(new MnuConfigItem(userSession, appPrefix, loc, "parametriGenerali.provvedimenti", locClass, "cop.conf.parametriGenerali.provvedimenti", appPrefix, "frm-parametri-generali-provvedimenti")
                // permessi di accesso sia di admin sia della configurazione dei parametri Generali
                .setOrPermission(new MnuPermission[] {
                    ADMIN_PERMISSION,
                    new MnuPermission(appPrefix, "conf.par_gen")
                })
        );
		
        res.add(new MnuConfigItem(userSession, appPrefix, loc, "parametriGenerali.responsabili", locClass, "cop.conf.parametriGenerali.responsabili", appPrefix, "frm-parametri-generali-responsabili")
                // permessi di accesso sia di admin sia della configurazione dei parametri Generali
                .setOrPermission(new MnuPermission[] {
                    ADMIN_PERMISSION,
                    new MnuPermission(appPrefix, "conf.par_gen")
                })
        );
		
        res.add(new MnuConfigItem(userSession, appPrefix, loc, "parametriGenerali.stampe", locClass, "cop.conf.parametriGenerali.stampe", appPrefix, "frm-parametri-generali-stampe")
                // permessi di accesso sia di admin sia della configurazione dei parametri Generali
                .setOrPermission(new MnuPermission[] {
                    ADMIN_PERMISSION,
                    new MnuPermission(appPrefix, "conf.par_gen")
                })
        );
		
        res.add(new MnuConfigItem(userSession, appPrefix, loc, "parametriGenerali.f24", locClass, "cop.conf.parametriGenerali.f24", appPrefix, "frm-parametri-generali-f24")
                // permessi di accesso sia di admin sia della configurazione dei parametri Generali
                .setOrPermission(new MnuPermission[] {
                    ADMIN_PERMISSION,
                    new MnuPermission(appPrefix, "conf.par_gen")
                })
        );

        // Configurazioni Parametri Annuali
        res.add(new MnuConfigItem(userSession, appPrefix, loc, "parametriAnnuali.generale", locClass, "cop.conf.parametriAnnuali.generale", appPrefix, "frm-parametri-annuali-generale")
                // permessi di accesso sia di admin sia della configurazione dei parametri Annuali
                .setOrPermission(new MnuPermission[] {
                    ADMIN_PERMISSION,
                    new MnuPermission(appPrefix, "conf.par_ann")
                })
        );

        // From here on the items use "conf.par_ann", so holders of "conf.par_gen" alone do not get
        // them.
        res.add(new MnuConfigItem(userSession, appPrefix, loc, "parametriAnnuali.causali", locClass, "cop.conf.parametriAnnuali.causali", appPrefix, "frm-parametri-annuali-causali")
                // permessi di accesso sia di admin sia della configurazione dei parametri Annuali
                .setOrPermission(new MnuPermission[]{
                    ADMIN_PERMISSION,
                    new MnuPermission(appPrefix, "conf.par_ann")
                })
        );

        res.add(new MnuConfigItem(userSession, appPrefix, loc, "parametriAnnuali.sanzioni", locClass, "cop.conf.parametriAnnuali.sanzioni", appPrefix, "frm-parametri-annuali-sanzioni")
                // permessi di accesso sia di admin sia della configurazione dei parametri Annuali
                .setOrPermission(new MnuPermission[]{
                    ADMIN_PERMISSION,
                    new MnuPermission(appPrefix, "conf.par_ann")
                })
        );
        res.add(new MnuConfigItem(userSession, appPrefix, loc, "parametriAnnuali.provvedimenti", locClass, "cop.conf.parametriAnnuali.provvedimenti", appPrefix, "frm-parametri-annuali-provvedimenti")
                // permessi di accesso sia di admin sia della configurazione dei parametri Annuali
                .setOrPermission(new MnuPermission[]{
                    ADMIN_PERMISSION,
                    new MnuPermission(appPrefix, "conf.par_ann")
                })
        );
        // The key uses "opzPagamento", but the form id is "frm-parametri-annuali-opz-pagamento".
        // It must equal the id registered in CopWarDescriptor.getOpenFormActions.
        res.add(new MnuConfigItem(userSession, appPrefix, loc, "parametriAnnuali.opzPagamento", locClass, "cop.conf.parametriAnnuali.opzPagamento", appPrefix, "frm-parametri-annuali-opz-pagamento")
                // permessi di accesso sia di admin sia della configurazione dei parametri Annuali
                .setOrPermission(new MnuPermission[]{
                    ADMIN_PERMISSION,
                    new MnuPermission(appPrefix, "conf.par_ann")
                })
        );

        res.add(new MnuConfigItem(userSession, appPrefix, loc, "parametriAnnuali.altro", locClass, "cop.conf.parametriAnnuali.altro", appPrefix, "frm-parametri-annuali-altro")
                // permessi di accesso sia di admin sia della configurazione dei parametri Annuali
                .setOrPermission(new MnuPermission[]{
                    ADMIN_PERMISSION,
                    new MnuPermission(appPrefix, "conf.par_ann")
                })
        );

        // The list is freshly built on every call.
        return res;
				
    }

}
