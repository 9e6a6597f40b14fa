/* Stand-in for the backend library it.saga.*: the desktop menu actions of the personnel forms, which the web suite only names. */
package it.saga.pubblici.personale.frames;

public class GpxWebMenu {
    public static class DocFRMModelliAction {
    }
    public static class DocFRMTipiDocumentoAction {
    }
    public static class DocFRMTipiFascicoloAction {
    }
    public static class GpxAclAction {
    }
    public static class GpxFRMAclutrxdocAction {
    }
    public static class GpxFRMCUD770Action {
    }
    public static class GpxFRMCfcandidUffAction {
    }
    public static class GpxFRMCurEcoAnaAction {
    }
    public static class GpxFRMElenchiParametriciAction {
    }
    public static class GpxFRMElencoDenInailAction {
    }
    public static class GpxFRMEstrattoreAction {
    }
    public static class GpxFRMEventLoggerAction {
    }
    public static class GpxFRMFascicoloPersonaleAction {
    }
    public static class GpxFRMFascicoloPersonaleBPAction {
    }
    public static class GpxFRMGrpPersonaleAction {
    }
    public static class GpxFRMImpVoxKronosAction {
    }
    public static class GpxFRMImportFileDocCollAction {
    }
    public static class GpxFRMMtMissioniRespAction {
    }
    public static class GpxFRMParametersAction {
    }
    public static class GpxFRMPdfaseAction {
    }
    public static class GpxFRMPdfattispecieAction {
    }
    public static class GpxFRMPdinfoaggAction {
    }
    public static class GpxFRMPdorigineAction {
    }
    public static class GpxFRMPdviolazioniAction {
    }
    public static class GpxFRMRilTrimAction {
    }
    public static class GpxFRMTipidocdetAction {
    }
    public static class GpxFRMTpsanzioneAction {
    }
    public static class GpxFRMVisCedAction {
    }
    public static class GpxImpDebitiAction {
    }
    public static class GpxPRGEvAssAction {
    }
    public static class GpxPRGEvAssAltreAction {
    }
    public static class GpxPRGImpVoxAltroTrcAction {
    }
    public static class GpxPRGImpVoxFileStdAction {
    }
    public static class GpxPRGTFRMaturatoAction {
    }
    public static class GpxRipristinoModBaseAction {
    }
    public static class GpxVoxComBonAction {
    }
    public static class PagFRMTipiVoceEAction {
    }
    public static class PagFRMTipiVoceUAction {
    }
    public static class ValFRMCompilazioneSchedeAction {
    }
    public static class ValFRMDatiDelPersonaleAction {
    }
    public static class ValFRMProgettoAction {
    }
    public static class ValWizardSchValAction {
    }
}
