/*
 * Reads and writes two settings per ente, each kept as a GpxDACInfo record. Type MAILCED holds a
 * subject in codUlt and a message text in desUlt. Type EMAILACCOUNT holds a numeric account id as
 * text in codUlt. caricaDatiInfo loads both into one GpxDTOInfoNotPub, and salva writes them back:
 * it updates the first record of each type, or creates one when none exists. Records are read
 * through GpxBLGAccrediti.leggiInfo and saved through GpxBLGPersonale.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfoNotPub;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;

public class GpxInfoMailConnector {


    /**
     * Built on each call, using the session current at that moment.
     */
    private static LocLocalizator loc() {
        // The session comes from SessionProvider, not from the session argument the caller passes
        // to the public methods.
        return new LocLocalizator(SessionProvider.getUserSession(), "GpxFRMInfoEmail");
    }

    /**
     * Always returns a DTO holding the ente pkid. If no settings exist, oggetto and messaggio stay
     * unset and posta is null. Only the first record of each type is read.
     */
    public GpxDTOInfoNotPub caricaDatiInfo(AutCFGUserSession session, Long idEnte) throws WebException {
        GpxDTOInfoNotPub dto = new GpxDTOInfoNotPub();


        CdtDTOPkLite ente = new CdtDTOPkLite();
        ente.setPkid(idEnte);
        GpxDACInfo[] arrayDacInfo = null;
        GpxDACInfo dacMessaggio = null;
        GpxDACInfo dacAccountMail = null;


        try {

            GpxBLGAccrediti blgAccrediti = (GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);

            dto.setEnte(ente);
            arrayDacInfo = blgAccrediti.leggiInfo(session, idEnte, "MAILCED");

            if (arrayDacInfo != null && arrayDacInfo.length > 0) {

                dacMessaggio = arrayDacInfo[0];

                dto.setOggetto(dacMessaggio.getCodUlt());
                dto.setMessaggio(dacMessaggio.getDesUlt());
            }


            arrayDacInfo = blgAccrediti.leggiInfo(session, idEnte, "EMAILACCOUNT");

            if (arrayDacInfo != null && arrayDacInfo.length > 0) {

                dacAccountMail = arrayDacInfo[0];
                // codUlt must hold a decimal number: "42" gives posta 42. Non-numeric text raises
                // NumberFormatException, which is not among the caught types and so reaches the
                // caller.
                dto.setPosta(dacAccountMail.getCodUlt() != null ? Long.parseLong(dacAccountMail.getCodUlt()) : null);

            } else {
                dto.setPosta(null);
            }


            return dto;

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);

        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }


    /**
     * Returns true only when both saves return a non-null record. A failed first save does not
     * stop the second one. dto.getEnte() must be non-null and carry the target pkid, since it is
     * dereferenced for every read.
     */
    public boolean salva(AutCFGUserSession session, GpxDTOInfoNotPub dto) throws WebException {


        GpxDACInfo dacMessaggio;
        GpxDACInfo dacAccountMail;
        GpxDACInfo[] arrayDacInfo = null;

        boolean esito = true;

        try {

            GpxBLGAccrediti blgAccrediti = (GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
            GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);

            // The ente record is read up front, but it is used only when a new GpxDACInfo has to
            // be created and linked to it.
            GpxDACEnteaz dacEnteaz = (GpxDACEnteaz) blgDocumentale.read(session, new GpxDACEnteaz(), dto.getEnte().getPkid());


            arrayDacInfo = blgAccrediti.leggiInfo(session, dto.getEnte().getPkid(), "MAILCED");

            // For an existing record only subject and message are overwritten; all other fields
            // keep their stored values.
            if (arrayDacInfo != null && arrayDacInfo.length > 0) {

                dacMessaggio = arrayDacInfo[0];
                dacMessaggio.setCodUlt(dto.getOggetto());
                dacMessaggio.setDesUlt(dto.getMessaggio());

                dacMessaggio = (GpxDACInfo) blgPersonale.save(session, dacMessaggio);

                if (dacMessaggio == null) esito = false;
            } else {

                // A new record gets its description from the localized key desInfoOggettoMsg, with
                // flgTabella false, codValinfo "-" and qtaUlt null. The EMAILACCOUNT branch below
                // sets up its new record the same way.
                dacMessaggio = new GpxDACInfo();
                dacMessaggio.setDesInfo(loc().getResourceByKey ("desInfoOggettoMsg"));
                dacMessaggio.setFlgTabella(false);
                dacMessaggio.setCodTpinfo("MAILCED");
                dacMessaggio.setCodValinfo("-");
                dacMessaggio.setEnteaz(dacEnteaz);
                dacMessaggio.setCodUlt(dto.getOggetto());
                dacMessaggio.setDesUlt(dto.getMessaggio());
                dacMessaggio.setQtaUlt(null);

                dacMessaggio = (GpxDACInfo) blgPersonale.save(session, dacMessaggio);

                if (dacMessaggio == null) esito = false;

            }

            arrayDacInfo = blgAccrediti.leggiInfo(session, dto.getEnte().getPkid(), "EMAILACCOUNT");

            if (arrayDacInfo != null && arrayDacInfo.length > 0) {
                dacAccountMail = arrayDacInfo[0];

                // posta is stored as its decimal text, which is the form caricaDatiInfo parses
                // back. A null posta clears codUlt.
                if (dto.getPosta() != null) {
                    dacAccountMail.setCodUlt(dto.getPosta().toString());
                } else {
                    dacAccountMail.setCodUlt(null);
                }


                dacAccountMail = (GpxDACInfo) blgPersonale.save(session, dacAccountMail);

                if (dacAccountMail == null) esito = false;
            } else {

                dacAccountMail = new GpxDACInfo();
                dacAccountMail.setDesInfo(loc().getResourceByKey ("desInfoEmailAccount"));
                dacAccountMail.setFlgTabella(false);
                dacAccountMail.setCodTpinfo("EMAILACCOUNT");
                dacAccountMail.setCodValinfo("-");
                dacAccountMail.setEnteaz(dacEnteaz);
                // desUlt stays null because the account setting uses only codUlt.
                dacAccountMail.setDesUlt(null);
                if (dto.getPosta() != null) {
                    dacAccountMail.setCodUlt(dto.getPosta().toString());
                } else {
                    dacAccountMail.setCodUlt(null);
                }
                dacAccountMail.setQtaUlt(null);


                dacAccountMail = (GpxDACInfo) blgPersonale.save(session, dacAccountMail);

                if (dacAccountMail == null) esito = false;

            }


            return esito;


        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);

        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

}
