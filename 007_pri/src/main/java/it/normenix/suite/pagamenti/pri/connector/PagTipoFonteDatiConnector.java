/*
 * Reads data-source types for the generic CRUD connector, using PagBLG and PagTipoFonteDatiMapper.
 * getAll filters and sorts for search, and readAll lists all of them sorted, optionally flagging
 * short descriptions. Both map entities to DTOs and wrap remote or application errors in
 * WebException.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.dto.PagDTOTipoFonteDati;
import it.normenix.suite.pagamenti.pri.mapper.PagTipoFonteDatiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACTipoFonteDati;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PagTipoFonteDatiConnector extends CdtCrudConnector<PagBLG, PagDTOTipoFonteDati, PagDACTipoFonteDati, PagTipoFonteDatiMapper> {

	public PagTipoFonteDatiConnector(
			Class<PagBLG> ejbClass, 
			Class<PagDTOTipoFonteDati> dtoClass, 
			Class<PagDACTipoFonteDati> dacClass, 
			Class<PagTipoFonteDatiMapper> mapper)
					throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * A non-null des or desBreve becomes a case-insensitive substring filter, and when both are
	 * given they are joined with AND. For example, des "acq" binds "%acq%". Results are ordered by
	 * pkid.
	 */
	@Override
    public List<PagDTOTipoFonteDati> getAll(AutCFGUserSession session, PagDTOTipoFonteDati params) throws WebException {
        try {
            PagBLG blg = CdtBeanBuilder.getBlg(PagBLG.class);
            String sql = "SELECT als from " + "PagDACTipoFonteDati" + " als ";
            List p = new ArrayList();
            if (params.getDes() != null) {
                sql = sql + "WHERE upper(als.des) like upper(?) ";
                p.add("%"+params.getDes()+"%");
            }
            if (params.getDesBreve() != null) {
                // A non-empty parameter list means the des condition already opened the WHERE
                // clause.
                if (p.size() > 0) {
                    sql = sql + "AND ";
                } else {
                    sql = sql + "WHERE ";
                }
                sql = sql + "upper(als.desBreve) like upper(?)";
                p.add("%"+params.getDesBreve()+"%");
            }
            sql = sql + "ORDER BY als.pkid ";
            List<PagDACTipoFonteDati> result = blg.readCollection(session, sql, p.toArray()).getList();
            return ((PagTipoFonteDatiMapper) getMapper()).toDTO(result);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } 
    }
    
	/**
	 * Sorts by desBreve then des when the flag is set, or by des alone. When set, the flag is also
	 * copied onto each entity before mapping.
	 */
	public List<PagDTOTipoFonteDati> readAll(AutCFGUserSession session, boolean flgShowDesBreve) throws WebException {
		try {
			PagBLG blg = CdtBeanBuilder.getBlg(PagBLG.class);
			CdtDACList<PagDACTipoFonteDati> 
			dacList = blg.readCollection(session, "from PagDACTipoFonteDati fd order by "+(flgShowDesBreve?"fd.desBreve,":"")+"fd.des", new Object[0]);
			if(flgShowDesBreve && dacList!=null) {
				for(int i = 0; i<dacList.size(); ++i ) {
					PagDACTipoFonteDati tipoFonteDati = dacList.get(i);
					tipoFonteDati.setFlgShowDesBreve(flgShowDesBreve);
				}
			}

		return ((PagTipoFonteDatiMapper )getMapper()).toDTO(dacList.getList());
		}
		catch (RemoteException ex) {
			throw buildWebException(ex);
		}
		catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}
}
