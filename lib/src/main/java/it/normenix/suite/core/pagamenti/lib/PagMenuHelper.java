package it.normenix.suite.core.pagamenti.lib;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuActionParamGenerator;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;
import it.saga.pubblici.pagamenti.PagFRMVersamenti;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The payments' menu entries that the applications with payments put in their own menus. */
public final class PagMenuHelper {

    private PagMenuHelper() {
    }

    /**
     * The payments' settings under the context: the group of the budget codes with its forms, the
     * budget lots and the summary of the kinds of entry by tax year, each opened with the caller's
     * parameter generator.
     */
    public static List<MnuPart<?>> getMenuItemsImpostazioniPag(AutCFGUserSession session, Locale locale, String context,
            Class<? extends MnuActionParamGenerator> actionParamGenerator) {
        MnuWebMenuProviderFactory pf = new MnuWebMenuProviderFactory(session, locale, context, PagFRMVersamenti.class);
        pf.setKeyPrefix(context);
        List<MnuPart<?>> out = new ArrayList<>();
        out.add(pf.getMenu("codiciBilancio", "menuGroupCodiciBilancio"));
        out.add(pf.getItem("gestioneCodiciBilancio", "frmGestioneCodiciBilancio", "frm-gestione-codici-bilancio")
                .setActionParamGenerator(actionParamGenerator));
        out.add(pf.getItem("bilancioLotti", "frmBilancioLotti", "frm-bilancio-lotti").setActionParamGenerator(actionParamGenerator));
        out.add(pf.getItem("riepTipoVoceAnnoImposta", "frmRiepTipoVoceAnnoImposta", "frm-riep-tipo-voce-anno-imposta")
                .setActionParamGenerator(actionParamGenerator));
        return out;
    }

    /**
     * The payments' forms that the settings above open (budget codes, budget lots, summary of the
     * kinds of entry by tax year), as the payments' application (pag, pag_web) opens them.
     */
    public static MnuSuiteOpenFormActionInfo[] getOpenFormActions() {
        List<MnuSuiteOpenFormActionInfo> out = new ArrayList<>();
        for (String form : new String[] { "frm-gestione-codici-bilancio", "frm-bilancio-lotti", "frm-riep-tipo-voce-anno-imposta" }) {
            out.add(new MnuSuiteOpenFormActionInfo("pag", form, "pag_web", "pag-" + form));
        }
        return out.toArray(new MnuSuiteOpenFormActionInfo[out.size()]);
    }
}
