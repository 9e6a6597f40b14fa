package it.normenix.suite.statocivile.pri.connector;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.statocivile.pri.utils.StcSelStampeAtto;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACEstremiPubblicazioni;
import it.saga.pubblici.statocivile.StcDACRiti;
import it.saga.pubblici.statocivile.StcDACTipiAtto;
import it.saga.pubblici.statocivile.StcDACVerbaliPubblicazione;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcVariabili;

import java.rmi.RemoteException;
import java.util.ArrayList;

public class StcCmnStampeAttiConnector extends CdtAbstractConnector {

    /**
     * This builds a single fixed key with no input parameters and makes no remote call.
     */
    public StcSelStampeAtto produciStampeCapacitaMatrimoniale() throws SagaException {
        StcSelStampeAtto result = new StcSelStampeAtto();
        ArrayList<String> stampeDaFare = new ArrayList<String>();

        stampeDaFare.add("stc.adempimenti.pubblicazioni.capacita");
        result.setStampeDaFare(stampeDaFare);
        result.setInputParameters(null);
        return result;
    }

    /**
     * Crea l'insieme delle stampe relative agli atti da pubblicare.
     *
     * Con applyFilter a false viene prodotta solo la stampa generica degli atti,
     * altrimenti le stampe vengono selezionate in base al caso.
     * @param applyFilter
     * @throws SagaException 
     */
    public StcSelStampeAtto produciStampePubblicazione(boolean applyFilter, StcVariabili managedVariables, StcDACAttiTestata testata, StcDACTipiAtto tipoAtto, ArrayList<String> codiciLogica) throws SagaException {
        ArrayList<String> stampeDaFare = new ArrayList<String>();
        StcSelStampeAtto result = new StcSelStampeAtto();

        try {
            if (!applyFilter) {
                stampeDaFare.add("stc.adempimenti.pubblicazioni.atti");
            } else {
                stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.personalizzazioni");

                //foglio istruttorio
                stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_richiesta_documenti");

                // codiciLogica is read only on the filtered path, so it may be null when
                // applyFilter is false.
                if (codiciLogica.contains("PUB_SENZA_DOCUMENTI")) {
                    stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_verbale_verifica_documenti");
                }

                boolean acattolico = false;
                boolean letturaPubb = false;
                boolean altroComune = false;

                // Without a verbale all three flags stay false, so the reading, delegation and
                // non-Catholic sheets are all skipped.
                StcDACVerbaliPubblicazione verbale = managedVariables.getValueAsVerbale("VERBALE_PUBBLICAZIONE");
                StcDACAttiPersone interprete = managedVariables.getValueAsPersona("INTERPRETE");

                //rilevo alcune variabili utili
                if (verbale != null) {
                    if (verbale.getRito() != null) {
                        StcDACRiti rito = verbale.getRito();
                        acattolico = rito.isCertAcattolico();
                        letturaPubb = rito.isLetturaPubblicazione();
                    }
                    // altroComune is true when the marriage comune is not the installation comune.
                    if (!TerUtils.isComuneInstallazione(verbale.getComuneMat(), this.getUserSession())) {
                        altroComune = true;
                    }
                }

                if (letturaPubb) {
                    stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_verbale_diritti_doveri");
                }

                //foglio altro comune
                StcDACEstremiPubblicazioni estremi[] = StcService.getBLG().getEstremiPubblicazioni(this.getUserSession(), testata);
                // The extra sheets are added only when the service returns exactly two entries and
                // the second is non-null. Any other length adds neither the second-comune request
                // nor the consulate request.
                if (estremi.length == 2 && estremi[1] != null) {
                    //stampo la richiesta di pubblicazione all'altro comune
                    if (!applyFilter || (estremi[1].getStComune() != null) && !"2".equals(tipoAtto.getCodMnemo())) {
                        stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_richiesta_pubblicazione_secondo_comune");
                    }
                    //stampo richiesta consolato.
                    if (!applyFilter || (estremi[1].getConsolato() != null)) {
                        stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_richiesta_pubblicazione_consolato");
                    }
                }

                if (altroComune) {
                    stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_istanza_matrimonio_civile_delega");
                    stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_atto_delega_altro_comune");
                }

                // This is added only when both the rite's certificate flag and the other-comune
                // flag hold.
                if (acattolico && altroComune) {
                    stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_richiesta_autorizazione_celebrazione_matrimonio_acattolico");
                }
                stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_riepilogo_affissioni");
                //giuramento interpreti solo se presenti
                if (interprete != null) {
                    stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_giuramento_interpreti");
                }
            }

            //certificati automatici
            stampeDaFare.add("stc.stc_cert_auto.pubblicazioni");

            // The automatic-certificate key is always appended last, on both the filtered and
            // unfiltered paths.
            result.setStampeDaFare(stampeDaFare);
            result.setInputParameters(null);
            return result;
        } catch (RemoteException e) {
            // This is reached only if the handler returns instead of throwing, in which case the
            // caller gets null.
            CdtUtils.handleRemoteExceptionsAndThrow(e);
            return null;
        }
    }

    public StcSelStampeAtto produciStampePubblicazioneTemporanea() throws SagaException {
        ArrayList<String> stampeDaFare = new ArrayList<String>();
        StcSelStampeAtto result = new StcSelStampeAtto();

        stampeDaFare.add("stc.adempimenti.pubblicazioni.atti_temporanei");

        result.setStampeDaFare(stampeDaFare);
        result.setInputParameters(null);

        return result;
    }

    /**
     * Modulistica per ART13
     *
     * @param applyFilter
     * @throws SagaException
     */
    public StcSelStampeAtto produciStampePubblicazioneArt13(StcVariabili managedVariables, StcDACAttiTestata testata, boolean applyFilter) throws SagaException {
        try {
            ArrayList<String> stampeDaFare = new ArrayList<String>();
            StcSelStampeAtto result = new StcSelStampeAtto();
            if (!applyFilter) {
                stampeDaFare.add("stc.adempimenti.pubblicazioniart13.atti");
            } else {
                // verbale is always dereferenced in both conditions below, so
                // VERBALE_PUBBLICAZIONE must be set when applyFilter is true. nubendo and nubenda
                // are dereferenced unless an isResidente check already makes the condition true.
                StcDACVerbaliPubblicazione verbale = managedVariables.getValueAsVerbale("VERBALE_PUBBLICAZIONE");
                StcDACAttiPersone nubendo = (StcDACAttiPersone) managedVariables.getValue("NUBENDO");
                StcDACAttiPersone nubenda = (StcDACAttiPersone) managedVariables.getValue("NUBENDA");

                //Richiesta documenti
                if ((!StcCmnStampeAttiConnector.isResidente(nubendo) || !StcCmnStampeAttiConnector.isResidente(nubenda)
                        || !TerUtils.isComuneInstallazione(nubendo.getStComuneAttoNas(), this.getUserSession())
                        || !TerUtils.isComuneInstallazione(nubenda.getStComuneAttoNas(), this.getUserSession()))
                        && TerUtils.isComuneInstallazione(verbale.getComuneMat(), this.getUserSession())) {

                    stampeDaFare.add("stc.adempimenti.pubblicazioniart13.atti.pubart13_richiesta_documenti");

                }

                //Avviso di matrimonio religioso celebrato in altro comune
                if ((!StcCmnStampeAttiConnector.isResidente(nubendo) || !StcCmnStampeAttiConnector.isResidente(nubenda))
                        && TerUtils.isComuneInstallazione(verbale.getComuneMat(), this.getUserSession())) {
                    // Residence alone decides this sheet, while the request above also checks each
                    // birth-record comune. A couple can therefore get one sheet without the other.
                    stampeDaFare.add("stc.adempimenti.pubblicazioniart13.atti.pub_avviso_celebrato_matr_religioso_altro_comune");
                }


                //foglio altro comune di pubblicazione
                StcService.getBLG().getEstremiPubblicazioni(this.getUserSession(), testata);
            }

            //certificati automatici
            stampeDaFare.add("stc.stc_cert_auto.pubblicazioniart13");


            result.setStampeDaFare(stampeDaFare);
            result.setInputParameters(null);
            return result;
        } catch (RemoteException e) {
            CdtUtils.handleRemoteExceptionsAndThrow(e);
        }

        // Null is returned only when the remote-exception handler returns without throwing.
        return null;
    }
}
