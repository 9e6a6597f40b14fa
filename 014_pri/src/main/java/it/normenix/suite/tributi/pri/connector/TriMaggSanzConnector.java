/*
 * Lists surcharge/penalty records for an application prefix and guards saves against duplicates.
 * The connector uses the generic database-operation bean rather than a dedicated one. getAll reads
 * the open records for a prefix; save first counts records with the same prefix, tipo and
 * tipoSanzione and only then delegates to the inherited save. Errors become WebException through
 * buildWebException.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.dto.TriDTOMaggSanz;
import it.normenix.suite.tributi.pri.mapper.TriMaggSanzMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriDACMaggSanz;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * @dac TriDACMaggSanz
 * @dto TriDTOMaggSanz
 * @blg CdtBLGGenericDBOperation
 * @mapper TriMaggSanzMapper
 */
public class TriMaggSanzConnector extends CdtCrudConnector<CdtBLGGenericDBOperation, TriDTOMaggSanz, TriDACMaggSanz, TriMaggSanzMapper> {

    public TriMaggSanzConnector(Class<CdtBLGGenericDBOperation> ejbClass, Class<TriDTOMaggSanz> dtoClass, Class<TriDACMaggSanz> dacClass, Class<TriMaggSanzMapper> mapperClass) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapperClass);
    }

    /**
     * Returns records with no end date whose prefix equals appPrefix, with no ORDER BY. appPrefix
     * must not be null, because it is upper-cased: "ab" binds "ab" and "%AB%".
     */
    public List<TriDTOMaggSanz> getAll(AutCFGUserSession session, String appPrefix) throws WebException {

        try {
            CdtBLGGenericDBOperation blgMaggSanz = (CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);

            String sql = "SELECT als from TriDACMaggSanz als "
                    + "WHERE als.dataFin is null "
                    + "AND ( als.appPrefix = ? and ( upper( als.appPrefix ) like ? ) )";

            List p = new ArrayList();
            p.add(appPrefix);
            p.add("%" + appPrefix.toUpperCase() + "%");

            List<TriDACMaggSanz> result = blgMaggSanz.readCollection(session, sql, p.toArray()).getList();

            return this.getMapper().toDTO(result);
        } catch (RemoteException ex) {
            throw this.buildWebException(ex);
        } catch (SagaException ex) {
            throw this.buildWebException(ex);
        }

    }

    /**
     * Verifica che non esista già una maggiorazione con lo stesso prefisso,
     * tipo e tipo sanzione prima di salvare.
     */
    @Override
    public TriDTOMaggSanz save(TriDTOMaggSanz dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        try {
            // The entity name is taken from the DAC class, and the three fields must all match for
            // a record to count as a duplicate.
            String hql = "from  " + TriDACMaggSanz.class.getName() + " where appPrefix=? and tipo=? and tipoSanzione=?";
            List<Object> param = new ArrayList<>();
            param.add(dto.getAppPrefix());
            param.add(dto.getTipo());
            param.add(dto.getTipoSanzione());
            // When the DTO carries an hCod, rows with that hcod are excluded, so saving a record
            // that already exists does not count the record itself. A DTO with the same prefix,
            // tipo and tipoSanzione as a row with a different hcod still fails.
            if (dto.getHCod() != null) {
                hql += " and hcod != ?";
                param.add(dto.getHCod());
            }
            // getBlg is cast to the generic operation bean so that count can be called with the
            // built HQL and parameters.
            int numrec = ((CdtBLGGenericDBOperation) this.getBlg()).count(session, hql, param.toArray());
            if (numrec > 0) {
                // The duplicate is thrown as a SagaException, which the catch below turns into a
                // WebException, so super.save is never reached when numrec is 1 or more.
                throw new SagaException(new Exception("Maggiorazione già presente"));
            }
        } catch (RemoteException ex) {
            throw this.buildWebException(ex);
        } catch (SagaException ex) {
            throw this.buildWebException(ex);
        }
        return super.save(dto);
    }
}
