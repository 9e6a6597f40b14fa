/*
 * Reads and merges non-resident records (An1DACNonResidenti) and supplies civil-status choices.
 * The two getters run the same fetch query, one by anagrafe unica restricted to the open row
 * (dataFin null) and one by pkid. Each keeps only the first result and maps it to a DTO. The merge
 * first loads the record by pkid and stops if that read left warnings or errors. It then hands the
 * record to the back end together with the other anagrafe id.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTONonResidenti;
import it.normenix.suite.indicegenerale.pri.mapper.An1NonResidentiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafe.AnaCache;
import it.saga.pubblici.anagrafe.AnaDACStatoCivile;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACNonResidenti;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1NonResidentiConnector extends CdtCrudConnector<CdtBLGGenericDBOperation, An1DTONonResidenti, An1DACNonResidenti, An1NonResidentiMapper> {

    public An1NonResidentiConnector(Class<CdtBLGGenericDBOperation> ejbClass, Class<An1DTONonResidenti> dtoClass,
                                    Class<An1DACNonResidenti> dacClass, Class<An1NonResidentiMapper> mapper)
                                    throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public An1DTONonResidenti getDataNonResidenti(Long pkidAnagUnica) throws WebException {
        An1DACNonResidenti resDac;
            try {
                // Both joins are inner fetch joins, so a record lacking anagUnica or
                // statoCittadinanza is not found. getFirstDAC keeps only the first row if several
                // are open.
                String query = "select nr from An1DACNonResidenti nr \n"
                        + "join fetch nr.anagUnica \n"
                        + "join fetch nr.statoCittadinanza \n"
                        + "where nr.anagUnica = ? and nr.dataFin IS NULL";
                resDac = (An1DACNonResidenti) ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class))
                        .readCollection(SessionProvider.getUserSession(), query, new Object[]{pkidAnagUnica}).getFirstDAC();
            } catch (SagaException e) {
                throw new WebException(e);
            } catch (RemoteException e) {
                throw new WebException(e);
            }
        return Mappers.getMapper(An1NonResidentiMapper.class).toDTO(resDac);
    }
    
    public An1DTONonResidenti getDataNonResidentiById(Long pkid) throws WebException {
        An1DACNonResidenti resDac;
            try {
                String query = "select nr from An1DACNonResidenti nr \n"
                        + "join fetch nr.anagUnica \n"
                        + "join fetch nr.statoCittadinanza \n"
                        + "where nr.pkid = ?";
                // This query has the same shape as the one in getDataNonResidenti, but it matches
                // on the record's own pkid with no dataFin condition, so closed records are found
                // too.
                resDac = (An1DACNonResidenti) ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class))
                        .readCollection(SessionProvider.getUserSession(), query, new Object[]{pkid}).getFirstDAC();
            } catch (SagaException e) {
                throw new WebException(e);
            } catch (RemoteException e) {
                throw new WebException(e);
            }
        return Mappers.getMapper(An1NonResidentiMapper.class).toDTO(resDac);
    }
    
    public List<CdtDTOPkLite> getStatoCivileValues()
            throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            // Civil states are taken from AnaCache for the MASCHIO value of An1DACAnagrafeUnica,
            // and each one becomes a pkid and label pair.
            List<AnaDACStatoCivile> statiCiv = AnaCache.getStatiCiv(session, An1DACAnagrafeUnica.MASCHIO);
            List<CdtDTOPkLite> list = new ArrayList<>();
            for (AnaDACStatoCivile st : statiCiv) {
                // setSesso(-1) is called before toString, so each label is built with that value
                // in place.
                st.setSesso(-1);
                CdtDTOPkLite currSC = new CdtDTOPkLite();
                currSC.setPkid(st.getPkid());
                currSC.setAsString(st.toString());
                list.add(currSC);
            }
            return list;
        } catch (SagaException ex) {
            throw new WebException(ex);
        }
    }
    /**
     * pkidNonRes is a primitive long and cannot be null, while pkidAltraAnag is passed to the back
     * end as given.
     */
    public An1DTONonResidenti accorpaNonResidenteAdAltroPerCreareUnaFamiglia(long pkidNonRes, Long pkidAltraAnag) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        An1DACNonResidenti resDac;
        try {
            An1DACNonResidenti dacNonResidenti = new An1DACNonResidenti();
            // selAn1 is called on the empty instance before read. read then takes that instance as
            // a template together with pkidNonRes.
            dacNonResidenti.selAn1();
            dacNonResidenti = (An1DACNonResidenti) ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class)).read(session, dacNonResidenti, pkidNonRes);
            // If the read reports new warnings or errors, its SagaException is thrown and the
            // catch below wraps it in WebException, so the merge never runs on such a record.
            if (dacNonResidenti.getMessages().existsNewWarningOrError()) {
                throw dacNonResidenti.getMessages().getSagaException();
            }
            resDac = ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class)).accorpaNonResidenteAdAltroPerCreareUnaFamiglia(session, dacNonResidenti,pkidAltraAnag);
        } catch (RemoteException e) {
            throw new WebException(e);
        } catch (SagaException e) {
            throw new WebException(e);
        }
        An1NonResidentiMapper mapper = Mappers.getMapper(An1NonResidentiMapper.class);
        // The DTO is built from the instance returned by the merge call, not from the one read
        // before it.
        return mapper.toDTO(resDac);
    }
}
