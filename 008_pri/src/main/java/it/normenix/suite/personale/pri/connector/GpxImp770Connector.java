/*
 * Drives the 770 import from a GpxDTOWrapperImp770 sent by the web layer. creaFileGuida asks the
 * GpxBLGDoImpExp770 bean to build a guide document, and importa stores the uploaded file and asks
 * the same bean to import it. Both methods flatten the wrapper's twelve per-quadro flags and combo
 * values into two parallel lists in one fixed order, choose a field separator, then call the bean.
 * The methods share no state, and each throws a WebException built by MsgExceptionHandler when the
 * bean raises SagaException or RemoteException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperImp770;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.impl.GpxBLGDoImpExp770;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GpxImp770Connector {

    /**
     * Returns a RepDTODocument carrying only the pkid of the document the bean created; no other
     * document field is filled here.
     */
    public RepDTODocument creaFileGuida(AutCFGUserSession session, GpxDTOWrapperImp770 gpxDTOWrapperImp770) throws WebException {

        try {
            GpxBLGDoImpExp770 gpxBLGDoImpExp770 = CdtBeanBuilder.getBlg(GpxBLGDoImpExp770.class);

            // lstFlg and cmbFlgVal are positional. Index 0 is SF, 1 ST1, 2 ST2, 3 ST3, 4 SV, 5 SX,
            // 6 SH, 7 to 10 SY1 to SY4, and 11 DI, and the same index in both lists refers to the
            // same quadro. A new quadro must therefore go into both lists at the same position.
            List<Boolean> lstFlg = new ArrayList<>();
            List<String> cmbFlgVal = new ArrayList<>();
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroSF());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroST1());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroST2());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroST3());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroSV());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroSX());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroSH());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroSY1());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroSY2());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroSY3());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroSY4());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroDI());

            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroSF());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroST1());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroST2());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroST3());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroSV());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroSX());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroSH());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroSY1());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroSY2());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroSY3());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroSY4());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroDI());

            // Arrays.asList gives a fixed-size view of the wrapper's array, so getLstFlgDes must
            // not return null.
            List<String> lstFlgDes = Arrays.asList(gpxDTOWrapperImp770.getLstFlgDes());

            // The separator is a tab unless tipoSep is "P" in any case, so "p" also selects the
            // pipe, while null or any other value keeps the tab.
            String strSepara = "\t";
            if (gpxDTOWrapperImp770.getTipoSep() != null && gpxDTOWrapperImp770.getTipoSep().equalsIgnoreCase("P")) {
                // Il pipe "|" va escappato perchè è usato come carattere speciale per le regular expression
                strSepara = "\\|";
            }

            Long idDocument = gpxBLGDoImpExp770.doCreaGuida(session, lstFlg, lstFlgDes, cmbFlgVal, strSepara);

            RepDTODocument repDTODocument = new RepDTODocument();
            repDTODocument.setPkid(idDocument);

            return repDTODocument;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Mutates the incoming wrapper, since tipoImport may be rewritten and the document name is
     * replaced. The returned optional wraps the message string produced by the bean's doImport.
     */
    public CdtDTOOptional<String> importa(AutCFGUserSession session, GpxDTOWrapperImp770 gpxDTOWrapperImp770) throws WebException {

        try {
            GpxBLGDoImpExp770 gpxBLGDoImpExp770 = CdtBeanBuilder.getBlg(GpxBLGDoImpExp770.class);

            List<Boolean> lstFlg = new ArrayList<>();
            List<String> cmbFlgVal = new ArrayList<>();

            // For tipoImport "F" the flags are tested in the order SF, ST1, ST2, ST3, SV, SY1 to
            // SY4, DI, and each true flag overwrites the previous value, so the last one wins.
            // With ST1 and SY2 set, tipoImport becomes "SY2"; if none is true it stays "F".
            // tipoImport must be non-null, because equals is called on it.
            if (gpxDTOWrapperImp770.getTipoImport().equals("F")) {
                if (gpxDTOWrapperImp770.getFlgQuadroSF()) {
                    gpxDTOWrapperImp770.setTipoImport("SF");
                }
                if (gpxDTOWrapperImp770.getFlgQuadroST1()) {
                    gpxDTOWrapperImp770.setTipoImport("ST1");
                }
                if (gpxDTOWrapperImp770.getFlgQuadroST2()) {
                    gpxDTOWrapperImp770.setTipoImport("ST2");
                }
                if (gpxDTOWrapperImp770.getFlgQuadroST3()) {
                    gpxDTOWrapperImp770.setTipoImport("ST3");
                }
                if (gpxDTOWrapperImp770.getFlgQuadroSV()) {
                    gpxDTOWrapperImp770.setTipoImport("SV");
                }
                if (gpxDTOWrapperImp770.getFlgQuadroSY1()) {
                    gpxDTOWrapperImp770.setTipoImport("SY1");
                }
                if (gpxDTOWrapperImp770.getFlgQuadroSY2()) {
                    gpxDTOWrapperImp770.setTipoImport("SY2");
                }
                if (gpxDTOWrapperImp770.getFlgQuadroSY3()) {
                    gpxDTOWrapperImp770.setTipoImport("SY3");
                }
                if (gpxDTOWrapperImp770.getFlgQuadroSY4()) {
                    gpxDTOWrapperImp770.setTipoImport("SY4");
                }
                if (gpxDTOWrapperImp770.getFlgQuadroDI()) {
                    gpxDTOWrapperImp770.setTipoImport("DI");
                }
            }

            // The lists use the same positional order as in creaFileGuida and are built after the
            // tipoImport rewrite, which changes no flag.
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroSF());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroST1());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroST2());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroST3());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroSV());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroSX());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroSH());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroSY1());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroSY2());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroSY3());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroSY4());
            lstFlg.add(gpxDTOWrapperImp770.getFlgQuadroDI());

            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroSF());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroST1());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroST2());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroST3());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroSV());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroSX());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroSH());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroSY1());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroSY2());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroSY3());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroSY4());
            cmbFlgVal.add(gpxDTOWrapperImp770.getQuadroDI());

            String strSepara = "\t";
            if (gpxDTOWrapperImp770.getTipoSep()!=null && gpxDTOWrapperImp770.getTipoSep().equalsIgnoreCase("P")) {
                // Il pipe "|" va escappato perchè è usato come carattere speciale per le regular expression
                strSepara = "\\|";
            }

            // The upload's name is replaced by "import_770.txt" on the wrapper's document before
            // GpxUtilPers stores it, with "Import 770" as the third argument.
            gpxDTOWrapperImp770.getDoc().setDocumentName("import_770.txt");
            RepDACDocument repDACDocument = GpxUtilPers.createRepDACDocument(session, gpxDTOWrapperImp770.getDoc(), "Import 770");

            // The document must be stored first, because the bean receives only its pkid, together
            // with the possibly rewritten tipoImport, the ente id, the year and the two positional
            // lists.
            String message = gpxBLGDoImpExp770.doImport( session,
                                                    repDACDocument.getPkid(),
                                                    gpxDTOWrapperImp770.getTipoImport(),
                                                    gpxDTOWrapperImp770.getIdEnte(),
                                                    gpxDTOWrapperImp770.getAnno(),
                                                    lstFlg,
                                                    cmbFlgVal,
                                                    strSepara );

            return CdtDTOOptional.of(message);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }


}
