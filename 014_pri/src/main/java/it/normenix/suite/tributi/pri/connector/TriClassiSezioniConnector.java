/*
 * CRUD connector for class/section records. It overrides read so that the section, institute type,
 * institute and period associations are fetched in the same query, and it adds a filtered search
 * plus a lookup of three numeric session settings. Both queries go through the generic DB
 * operation bean, and Saga and remote exceptions are converted by MsgExceptionHandler.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.iscrizioni.TriDTOClassiSezioni;
import it.normenix.suite.core.tributi.lib.mapper.iscrizioni.TriClassiSezioniMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.tributi.pri.dto.TriDTOClassiSezioniSearch;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriDACClassiSezioni;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TriClassiSezioniConnector extends CdtCrudConnector<CdtBLGGenericDBOperation, TriDTOClassiSezioni, TriDACClassiSezioni, TriClassiSezioniMapper> {

    public TriClassiSezioniConnector(Class<CdtBLGGenericDBOperation> ejbClass, Class<TriDTOClassiSezioni> dtoClass, Class<TriDACClassiSezioni> dacClass, Class<TriClassiSezioniMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    @Override
    public TriDTOClassiSezioni read(Long pkid) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            // The fetch joins load the associations together with the record so the mapper can
            // read them. Left joins keep records whose associations are null.
            String query = "select c from TriDACClassiSezioni c left join fetch c.enumSezione left join fetch c.enumTipoIstituto left join fetch c.istituto left join fetch c.periodoErogato where c.pkid=?";
            CdtBLGGenericDBOperation blgGenericDBOperation = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
            // Since pkid identifies one record, the collection holds at most that record, and
            // getFirstDAC takes it.
            TriDACClassiSezioni triDACClassiSezioni = blgGenericDBOperation.readCollection(session, query, new Object[]{pkid}).getFirstDAC();
            return Mappers.getMapper(TriClassiSezioniMapper.class).toDTO(triDACClassiSezioni);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Builds the where clause only from the filters that are set, joining them with AND. For
     * example, des "ab" and an institute with pkid 7 give "where UPPER(c.des) like ? AND
     * c.istituto.pkid = ? " with params ["%AB%", 7].
     */
    public List<TriDTOClassiSezioni> getClassi(AutCFGUserSession session, TriDTOClassiSezioniSearch params) throws WebException {
        try {
            CdtBLGGenericDBOperation blgGenericDBOperation = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);

            List p = new ArrayList();
            StringBuilder builder = new StringBuilder();
            builder.append("select c from TriDACClassiSezioni c left join fetch c.enumSezione left join fetch c.enumTipoIstituto left join fetch c.istituto left join fetch c.periodoErogato ");
            String where = "where ";
            if (params.getDes() != null) {
                // p doubles as the "a condition is already present" flag. Each block adds one
                // condition and one parameter, which keeps the parameters in the same order as the
                // placeholders.
                if (p.size() > 0) where += "AND ";
                where += "UPPER(c.des) like ? ";
                // Both sides are uppercased and the value is wrapped in %, so the description
                // matches as a case-insensitive substring.
                p.add("%" + params.getDes().toUpperCase() + "%");
            }
            if (params.getProgressivo() != null) {
                if (p.size() > 0) where += "AND ";
                where += "c.progressivo = ? ";
                p.add(params.getProgressivo());
            }
            if (params.getEnumSezione() != null) {
                if (p.size() > 0) where += "AND ";
                where += "c.enumSezione.pkid = ? ";
                p.add(params.getEnumSezione().getPkid());
            }
            if (params.getEnumTipoIstituto() != null) {
                if (p.size() > 0) where += "AND ";
                where += "c.enumTipoIstituto.pkid = ? ";
                p.add(params.getEnumTipoIstituto().getPkid());
            }
            if (params.getIstituto() != null) {
                if (p.size() > 0) where += "AND ";
                where += "c.istituto.pkid = ? ";
                p.add(params.getIstituto().getPkid());
            }
            // The where text is appended only when at least one filter was set; otherwise the
            // query would end with a bare "where ".
            if (p.size() > 0)
                builder.append(where);

            // The sort applies with or without filters, and it relies on the trailing space left
            // by the preceding fragment.
            builder.append("order by c.istituto.des, c.enumSezione.des, c.progressivo");
            List<TriDACClassiSezioni> list = blgGenericDBOperation.readCollection(session, builder.toString(), p.toArray()).getList();
            return Mappers.getMapper(TriClassiSezioniMapper.class).toDTO(list);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Returns three settings from the "tri" group, in this order: sections, institute types,
     * years. Each value goes through toString and the Long constructor, so a non-numeric value
     * throws NumberFormatException, which is not caught here.
     */
    public List<Long> getFiltri(AutCFGUserSession session) throws WebException{
        try {
            List<Long> list = new ArrayList<Long>();
            list.add(new Long(session.get(4, "tri", "DEFPROP_SEZIONI").toString()));
            list.add(new Long(session.get(4, "tri", "DEFPROP_TIPI_ISTITUTI").toString()));
            list.add(new Long(session.get(4, "tri", "SERVIZIO_ANNI").toString()));
            return list;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
