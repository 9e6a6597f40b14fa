/*
 * Runs the merge of CU records ("accorpa") for one entity and year, and lists the assimilated and
 * self-employed records that are candidates for it. The two read methods ask the GpxBLGCU business
 * bean for candidates and map them to DTOs. accorpa reads the GpxDACCu770 record for the entity
 * and year and hands it to save, which moves it from state "2" to "0" or refuses it with a
 * message. Only when save succeeds does accorpa call accorpaCU and turn each returned string into
 * a message. The finally block then calls ripristinaStato2, which writes state "2" back.
 */
package it.normenix.suite.personale.pri.connector.CU;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuauComplete;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapAccorpaCU;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccorpaCU;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCuauCompleteMapper;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.normenix.suite.personale.pri.mapper.GpxWrapAccorpaCUMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACWrapAccorpaCU;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCuau2022;
import it.saga.pubblici.personale.frames.gestioneCU.GpxFRMAccorpaCU;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxAccorpaCUConnector extends CdtCrudConnector<GpxBLGCU, GpxDTOCu770, GpxDACCu770, GpxCu770Mapper> {

    /**
     * Resolves the keys msgInCalcolo, msgInCancellazione and msgInElaborazione that save uses,
     * against the resources of GpxFRMAccorpaCU.
     */
    private static final LocLocalizator loc = new LocLocalizator(GpxFRMAccorpaCU.class);

    public GpxAccorpaCUConnector(Class<GpxBLGCU> ejbClass, Class<GpxDTOCu770> dtoClass, Class<GpxDACCu770> dacClass, Class<GpxCu770Mapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Gets the assimilated-income wrappers for the entity and year from the business bean and
     * converts the whole list with the generated mapper. A SagaException or a RemoteException
     * leaves this method as a WebException built by MsgExceptionHandler.
     */
    public List<GpxDTOWrapAccorpaCU> getDaAccorpareAssimilati(Long idEnte, Integer anno) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGCU blg = CdtBeanBuilder.getBlg(GpxBLGCU.class);

            List<GpxDACWrapAccorpaCU> lstWrapAssi = blg.leggiDaAccorpareAssimilati(session, idEnte, anno);

            GpxWrapAccorpaCUMapper mapper = Mappers.getMapper(GpxWrapAccorpaCUMapper.class);
            return mapper.toDTO(lstWrapAssi);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public List<GpxDTOCuauComplete> getDaAccorpareAutonomi(Long idEnte, Integer anno) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGCU blg = CdtBeanBuilder.getBlg(GpxBLGCU.class);

            List lstDAC = blg.leggiDaAccorpareAutonomi(session, idEnte, anno);

            GpxCuauCompleteMapper mapper = Mappers.getMapper(GpxCuauCompleteMapper.class);
            List<GpxDTOCuauComplete> list = mapper.toDTO(lstDAC);

            // Result and source are paired by index, so this relies on the mapper returning one
            // DTO per source element in the same order. Each source element is cast to
            // GpxDACCuau2022, and the pkid reached through cua, persona and anagUnica is copied
            // onto the DTO at the same position; for example, source 3's anagrafe pk goes onto DTO
            // 3.
            for (int i = 0; i < list.size(); i++){
                GpxDACCuau2022 dac = (GpxDACCuau2022) lstDAC.get(i);
                list.get(i).setIdAnagunica(dac.getCua().getPersona().getAnagUnica().getPkid());
            }

            return list;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public GpxDTOAccorpaCU accorpa(GpxDTOAccorpaCU accorpaCu) throws WebException {
        GpxDACCu770 dac770 = new GpxDACCu770();
        GpxBLGCU blg = leggiBlg();
        AutCFGUserSession session = SessionProvider.getUserSession();

        try {
            MsgDTOContainer container = new MsgDTOContainer();

            dac770 = leggiCU770(accorpaCu, blg, session);

            // save either rewrites a record in state "2" to "0" and returns the saved copy, or
            // returns null after adding a message. This means accorpaCU below runs only for a
            // record that was in state "2".
            dac770 = save(dac770, blg, session, container);

            if (dac770 != null && dac770.getPkid() != null){

                List<String> errors = blg.accorpaCU(session, accorpaCu.getAnno(), accorpaCu.getIdEnte(), accorpaCu.getFlgAccorpaCuau());

                // Each string returned by accorpaCU becomes one message body; an empty list adds
                // nothing.
                for (String error : errors) {
                    MsgDTOMessage message = new MsgDTOMessage();
                    message.setBody(error);
                    container.add(message);
                }

            }

            // Messages are attached only when at least one exists, so a run with no messages
            // returns accorpaCu with its messages field untouched.
            if (!container.getMessages().isEmpty()) {
                accorpaCu.setMessages(container);
            }

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } finally {
            // Runs even when save or accorpaCU throws. If save threw, dac770 still holds the
            // record that was read, so that record is still set back to "2". When save returned
            // null, nothing is written, and a record found in another state stays as it was.
            ripristinaStato2(dac770, blg, session);
        }

        return accorpaCu;
    }

    // Puts the record back to state "2" once processing is over
    protected void ripristinaStato2(GpxDACCu770 dac770, GpxBLGCU blg, AutCFGUserSession session) throws WebException {
        // A null record, or one with no pkid, is skipped; this is the case after save refuses a
        // record.
        if (dac770 != null && dac770.getPkid() != null) {
            dac770.setCodStato("2");
            try {
                dac770 = (GpxDACCu770) blg.save(session, dac770);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            }
        }
    }

    /**
     * Takes the first GpxDACCu770 whose entity pkid and qtaAnno match the request; the two values
     * are passed as positional query parameters.
     */
    protected GpxDACCu770 leggiCU770(GpxDTOAccorpaCU accorpaCu, GpxBLGCU blg, AutCFGUserSession session)
            throws RemoteException, SagaException {
        GpxDACCu770 dac770;
        dac770 = (GpxDACCu770) blg.readCollection(session,
                        "select c from GpxDACCu770 c " +
                                "where c.enteaz.pkid=? and c.qtaAnno=?",
                        new Object[]{
                                accorpaCu.getIdEnte(),
                                accorpaCu.getAnno()
                        })
                .getFirstDAC();
        return dac770;
    }

    /**
     * accorpa calls this outside its try block, so a failed bean lookup surfaces as a WebException
     * before any record is read or changed.
     */
    protected GpxBLGCU leggiBlg() throws WebException {
        GpxBLGCU blg;
        try {
            blg = CdtBeanBuilder.getBlg(GpxBLGCU.class);
        } catch (SagaException e1) {
            throw MsgExceptionHandler.handle(e1);
        }
        return blg;
    }

    // Locks the record (state "0") only when it is in state "2"; otherwise returns null and adds a message
    protected GpxDACCu770 save(GpxDACCu770 dac770, GpxBLGCU blg, AutCFGUserSession session,
            MsgDTOContainer container)
            throws RemoteException, SagaException {
        if (dac770 != null && dac770.getPkid() != null) {
            // For example, state "1" gives null plus msgInCancellazione, and state "3" falls to
            // the third branch with msgInElaborazione. Only state "2" is rewritten to "0" and
            // saved, and the saved object replaces dac770.
            if (dac770.getCodStato().equals("0")) {
                dac770 = null;

                MsgDTOMessage message = new MsgDTOMessage();
                message.setBody(loc.get("msgInCalcolo"));
                container.add(message);
            } else if (dac770.getCodStato().equals("1")) {
                dac770 = null;

                MsgDTOMessage message = new MsgDTOMessage();
                message.setBody(loc.get("msgInCancellazione"));
                container.add(message);
            } else if (!dac770.getCodStato().equals("2")) {
                dac770 = null;

                MsgDTOMessage message = new MsgDTOMessage();
                message.setBody(loc.get("msgInElaborazione"));
                container.add(message);
            } else {
                dac770.setCodStato("0");
                dac770 = (GpxDACCu770) blg.save(session, dac770);
            }
        }
        return dac770;
    }

}
