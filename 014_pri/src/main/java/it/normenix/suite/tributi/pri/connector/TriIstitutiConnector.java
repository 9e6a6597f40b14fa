/*
 * Reads institute records through the seats business bean, always fetching each institute's
 * registry data in the same query. read overrides the base lookup by primary key, and getIstituti
 * returns every institute. Both map DAC to DTO with a MapStruct mapper obtained directly from
 * Mappers, and convert SagaException and RemoteException to WebException through
 * MsgExceptionHandler.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.tributi.pri.dto.TriDTOIstituti;
import it.normenix.suite.tributi.pri.mapper.TriIstitutiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriBLGSedi;
import it.saga.pubblici.tributi.TriDACIstituti;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 *
 * @dac TriDACIstituti
 * @dto TriDTOIstituti
 * @blg TriBLGSedi
 * @mapper TriIstitutiMapper
 */
public class TriIstitutiConnector extends CdtCrudConnector<TriBLGSedi, TriDTOIstituti, TriDACIstituti, TriIstitutiMapper> {

    public TriIstitutiConnector(Class<TriBLGSedi> ejbClass, Class<TriDTOIstituti> dtoClass, Class<TriDACIstituti> dacClass, Class<TriIstitutiMapper> mapperClass) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapperClass);
    }

    /**
     * Replaces the inherited read so that the anagrafica association arrives already loaded; the
     * session comes from SessionProvider rather than from a parameter.
     */
    @Override
    public TriDTOIstituti read(Long pkId) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            // The left join fetch loads anagrafica together with the institute, so the DTO mapper
            // can reach it, and an institute without registry data is still returned.
            String query = "select i from TriDACIstituti i left join fetch i.anagrafica where i.pkid=?";
            TriBLGSedi triBLGSedi = (TriBLGSedi) CdtBeanBuilder.getBlg(TriBLGSedi.class);
            CdtDACList lstObjs = triBLGSedi.readCollection(session, query, new Object[]{pkId});
            // The key is the primary key, so at most one row is expected; the first element of the
            // result list is taken.
            TriDACIstituti triDACIstituti = (TriDACIstituti) lstObjs.getFirstDAC();

            // The mapper comes from Mappers.getMapper rather than from the connector's getMapper;
            // the result is still a TriIstitutiMapper.
            TriIstitutiMapper istitutiMapper = Mappers.getMapper(TriIstitutiMapper.class);

            return (TriDTOIstituti) istitutiMapper.toDTO(triDACIstituti);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Unlike read, this takes the session from the caller; it applies no filter, so every
     * institute is returned together with its registry data.
     */
    public List<TriDTOIstituti> getIstituti(AutCFGUserSession session) throws WebException {

        try {
            TriBLGSedi triBLGSedi = (TriBLGSedi) CdtBeanBuilder.getBlg(TriBLGSedi.class);

            String query = "select i from TriDACIstituti i left join fetch i.anagrafica";

            // An empty parameter array is passed because the query has no placeholders.
            List<TriDACIstituti> list = ((CdtDACList)triBLGSedi.readCollection(session, query, new Object[]{})).getList();
            TriIstitutiMapper istitutiMapper = Mappers.getMapper(TriIstitutiMapper.class);
            
            return istitutiMapper.toDTO(list);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }
}
