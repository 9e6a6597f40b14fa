/*
 * Reads, lists, validates and saves parameter records (PraDACParametri) through the PraBLG bean,
 * and converts between those records and PraDTOParametri with PraParametriMapper. A parameter can
 * point to a "tabella" parameter that groups it and to a parametroPadre; the read and list paths
 * fetch these associations and fill parametroPadreStr before mapping. The connector also builds
 * the combobox data for the parameter form and manages codtab lookup codes: it generates a new
 * code, checks whether a code is in use, and deletes a code. SagaException and RemoteException
 * from the bean are turned into WebException by MsgExceptionHandler.handle. Each method looks up
 * the BLG itself through CdtBeanBuilder and keeps no state of its own.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiTipi;
import it.normenix.suite.core.pratiche.lib.mapper.PraTabellatiTipiMapper;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.core.pratiche.lib.misc.PraGridSortDescriptor;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOParametri;
import it.normenix.suite.pratiche.pri.dto.PraDTOParametriDatasourceParams;
import it.normenix.suite.pratiche.pri.dto.PraDTOTabellatiTipiDatasourceParams;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOSaveParametriParams;
import it.normenix.suite.pratiche.pri.dto.custom.PraGridTabellaDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraParametriMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.bonifiche.BonUtility;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.commonPratiche.dac.Ap1DACTabpar;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACParametri;
import it.saga.pubblici.pratiche.PraDACProcedimentiParametri;
import it.saga.pubblici.pratiche.PraDACTabellatiTipi;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

/**
 * CRUD connector bound to PraBLG, the parameter DTO, the persistence class and its mapper;
 * getMapper() comes from the superclass.
 */
public class PraParametriConnector extends CdtCrudConnector<PraBLG, PraDTOParametri, PraDACParametri, PraParametriMapper> {
	
	public PraParametriConnector(Class<PraBLG> ejbClass,
			Class<PraDTOParametri> dtoClass, Class<PraDACParametri> dacClass,
			Class<PraParametriMapper> mapper) throws WebException {
		// The four classes are passed unchanged to CdtCrudConnector, which owns them.
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Looks up the BLG once and delegates to the private overload; returns null when no parameter
	 * has this pkid.
	 */
	public PraDTOParametri readByPkid(AutCFGUserSession session, Long pkid) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			return readByPkid(session, praBLG, pkid);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Takes the BLG as an argument so that readDTOsByPkid can reuse one bean for many reads.
	 */
	private PraDTOParametri readByPkid(AutCFGUserSession session, PraBLG praBLG, Long pkid) throws WebException {
		try {
			// Both associations are fetched with left joins in the same query, so a parameter
			// without a tabella or padre is still returned, with those fields null.
			PraDACParametri dac = (PraDACParametri) praBLG.readFirstElement(session, new CdtReadCollectionParams(' '
			        + "select a " + ' ' + "from PraDACParametri a " + ' ' 
					+ "left join fetch a.tabella " + ' '
	        		+ "left join fetch a.parametroPadre " + ' '
	        		+ "where a.pkid=? ", new Object[] {pkid}));
			if (dac != null) {
				// The loaded record gets the caller's session before it is mapped; a missing row
				// ends the method with null.
				dac.setUserSession(session);
			} else {
				return null;
			}
	        PraDTOParametri dto = getMapper().toDTO(dac);
	       	// The mapper result for each association is replaced by its PkLite form, and only when
	       	// the association exists, so a null association leaves whatever the mapper set.
	       	if (dac.getTabella() != null) {
	       		dto.setTabella(PraCoreUtils.dacToDtoPkLite(dac.getTabella()));
	       	}
	       	if (dac.getParametroPadre() != null) {
	       		dto.setParametroPadre(PraCoreUtils.dacToDtoPkLite(dac.getParametroPadre()));
	       	}
	      	return dto;
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Keeps the input order and length: result[i] belongs to dtos[i], and it is null when that
	 * pkid has no row. A null array returns null and an empty array returns an empty array.
	 */
	public PraDTOParametri[] readDTOsByPkid(AutCFGUserSession session,
			CdtDTOPkLite[] dtos) throws WebException {
        if (dtos != null) {
            try {
                PraDTOParametri[] result = new PraDTOParametri[dtos.length];
                PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
                for (int i = 0; i < dtos.length; i++) {
                	PraDTOParametri tempDTO = readByPkid(session, praBLG, dtos[i].getPkid());
                    result[i] = tempDTO;
                }
                return result;
            }
            catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            }
        }
        return null;
	}

	/**
	 * Builds a filtered, sorted, paged query from the grid parameters. It returns null, not an
	 * empty list, when dtoParams is null or no row matches, because out is never assigned.
	 */
	public List<PraDTOParametri> listaParametri(AutCFGUserSession session, PraDTOParametriDatasourceParams dtoParams) throws WebException {
		List<PraDTOParametri> out = null;
		if (dtoParams != null) {
			try {
				String queryParametri = "select a "
						+ "from PraDACParametri a "
						+ "left join fetch a.parametroPadre "
						+ "left join fetch a.tabella where 1=1 ";
				// Values are added in the same order as the "?" placeholders are appended, which
				// positional binding requires.
				List p = new ArrayList<Object>(); 
				if (dtoParams.getAppPrefix() != null) {
					queryParametri += " and a.appPrefix = ?";
					p.add(dtoParams.getAppPrefix());
				}
				if (dtoParams.getCodice() != null) {
					queryParametri += " and upper(a.codice) like ?";
					// Codice and etiche are matched case-insensitively as substrings: "ab" becomes
					// "%AB%" and is compared with upper(a.codice).
					p.add("%" + dtoParams.getCodice().toUpperCase() + "%");
				}
				if (dtoParams.getEtiche() != null) {
					queryParametri += " and upper(a.etiche) like ?";
					p.add("%" + dtoParams.getEtiche().toUpperCase() + "%");
				}
				if (dtoParams.getTipdat() != null) {
					queryParametri += " and a.tipdat = ?";
					p.add(dtoParams.getTipdat());
				}
				if (dtoParams.getTipgrp() != null) {
					queryParametri += " and a.tipgrp = ?";
					p.add(dtoParams.getTipgrp());
				}
				
				String orderBy = "";
				// With no sort descriptors the rows are ordered by pkid, so paging stays stable;
				// otherwise PraCoreUtils builds the clause from the sort, with alias "a" and
				// "pkid" as the default field.
				if (dtoParams.getSort()!=null && dtoParams.getSort().length>0) {
					orderBy = " order by ";
					orderBy += PraCoreUtils.getOrderBy(dtoParams, "a", "pkid");
				} else {
					orderBy = " order by a.pkid";
				}
				queryParametri += orderBy;
				
				CdtReadCollectionParams rcparams = new CdtReadCollectionParams(queryParametri, p.toArray());
				// Skip and take are handed to the BLG, so only the requested page is read.
				rcparams.setSkipTake(dtoParams.getSkip(), dtoParams.getTake());
				
				PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
				List<PraDACParametri> listaPaginata = (List<PraDACParametri>) praBLG.readCollection(session, rcparams);
				
				for(PraDACParametri t : listaPaginata){
					// An association that is still a proxy is replaced by a full read of the same
					// pkid, so the mapper and toString work on loaded data.
					if(CdtUtils.isProxyAndNotNull(t.getParametroPadre())){
						t.setParametroPadre((PraDACParametri) praBLG.read(session, new PraDACParametri(), t.getParametroPadre().getPkid()));
					}
					if(CdtUtils.isProxyAndNotNull(t.getTabella())){
						t.setTabella((PraDACParametri) praBLG.read(session, new PraDACParametri(), t.getTabella().getPkid()));
					}
					// parametroPadreStr is the padre's toString(), set only when a padre exists.
					if(t.getParametroPadre()!=null){
						t.setParametroPadreStr(t.getParametroPadre().toString());
					}
				}				
				
				// An empty page also returns null.
				if (listaPaginata != null && listaPaginata.size()>0) {
					return getMapper().toDTO(listaPaginata);
				}
			}catch(SagaException e) {
	               throw MsgExceptionHandler.handle(e);
	           } catch (RemoteException e) {
	        	   throw MsgExceptionHandler.handle(e);
			} 
		}
		return out;
	}


    /**
     * Returns the raw persistence records, not DTOs, for every parameter whose tabella is paramId.
     * deleteParametroTabellaChildren needs them to delete or re-save. A null paramId returns null.
     */
    private List<PraDACParametri> listaParametriTabella(AutCFGUserSession session, PraBLG praBLG, Long paramId) throws WebException {
        List<PraDACParametri> result = null;
        if (paramId != null) {
            try {
                String query = "select a "
                        + "from PraDACParametri a "
                        + "left join fetch a.tabella "
                        + "where a.tabella!=null and a.tabella.pkid = ?";
                List queryParams = new ArrayList<Object>();
                queryParams.add(paramId);
                result = (List<PraDACParametri>) praBLG.readCollection(session, new CdtReadCollectionParams(query, queryParams.toArray()));
                
                for(PraDACParametri t : result){
                    if(t.getParametroPadre()!=null){
                        t.setParametroPadreStr(t.getParametroPadre().toString());
                    }
                }
                return result;
            }
            catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            }
            catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            }
        }
        return result;
    }
    
    /**
     * Grid version of the child list. It applies the grid sort but no paging. It requires a
     * non-null getSort() because its length is read directly. It returns null when the tabella id
     * is missing or there are no children.
     */
    public List<PraDTOParametri> listaParametriTabella(AutCFGUserSession session,
			PraGridTabellaDatasourceParams dtoParams) throws WebException {
        List<PraDTOParametri> out = null;
        
		if (dtoParams != null && dtoParams.getTabellaId() != null) {
			try {
				String query = "select a "
                        + "from PraDACParametri a "
                        + "left join fetch a.tabella "
                        + "where a.tabella!=null and a.tabella.pkid = ?";
                List queryParams = new ArrayList<Object>();
                queryParams.add(dtoParams.getTabellaId());
                
                // The grid's sort entries are copied field by field into PraGridSortDescriptor,
                // the type that this PraCoreUtils.getOrderBy overload accepts.
                PraGridSortDescriptor[] adapt = new PraGridSortDescriptor[dtoParams.getSort().length];
                for (int i = 0; i < dtoParams.getSort().length; i++) {
                    PraGridSortDescriptor tempSort = new PraGridSortDescriptor();
                    tempSort.setField(dtoParams.getSort()[i].getField());
                    tempSort.setDir(dtoParams.getSort()[i].getDir());
                    adapt[i] = tempSort;
                }
                query += " order by " + PraCoreUtils.getOrderBy(adapt, "a", "pkid");
                
                List<PraDACParametri> lista = (List<PraDACParametri>) CdtBeanBuilder.getBlg(PraBLG.class).readCollection(session, new CdtReadCollectionParams(query, queryParams.toArray()));
                // Fills parametroPadreStr here as well; the padre is not join-fetched in this
                // query.
                for(PraDACParametri t : lista){
                    if(t.getParametroPadre()!=null){
                        t.setParametroPadreStr(t.getParametroPadre().toString());
                    }
                }
                if (lista != null && lista.size()>0) {
					return getMapper().toDTO(lista);
                }
			} catch(SagaException e) {
	               throw MsgExceptionHandler.handle(e);
	           } catch (RemoteException e) {
	        	   throw MsgExceptionHandler.handle(e);
			} 
		}
		return out;
	}

	/**
	 * Lists the tabellati tipi of appPrefix as combobox elements. It filters by exact code only
	 * when codtab is neither null nor empty, and it returns an empty array rather than null when
	 * nothing is found.
	 */
	public PraDTOCtlComboboxDataSourceElement[] getTabellatiCodtab(AutCFGUserSession session, String appPrefix, String codtab) throws WebException{
		PraDTOTabellatiTipiDatasourceParams params = new PraDTOTabellatiTipiDatasourceParams();
		params.setAppPrefix(appPrefix);
		if(codtab != null && !"".equals(codtab))
			params.setCodiceEqual(codtab);
		List<PraDTOTabellatiTipi> lista = PraPriUtils.getTabellatiTipiConnector().listaTabellatiTipi(session, params);
		List<PraDTOCtlComboboxDataSourceElement> listaCdse = new ArrayList<PraDTOCtlComboboxDataSourceElement>();
		
		if(lista != null){
			for (PraDTOTabellatiTipi t : lista) {
				// Each element is built from the tipo's descrizione and codice, with false as the
				// third argument.
				PraDTOCtlComboboxDataSourceElement elem = new PraDTOCtlComboboxDataSourceElement(t.getDescrizione(), t.getCodice(), false);
				listaCdse.add(elem);
			}
		}
		return listaCdse.toArray(new PraDTOCtlComboboxDataSourceElement[listaCdse.size()]);
	}
	
	/**
	 * The tipmultiplo options are taken from PraDACParametri for the given tipdat, then converted
	 * to DTO elements.
	 */
	public PraDTOCtlComboboxDataSourceElement[] getTabellatoTipmultiplo(Long tipdat) throws WebException{
		return PraPriTabellati.cbeToCbeDto(PraDACParametri.getTipmultiploComboValues(tipdat));
	}
	
	/**
	 * Collects the combobox sources for the parameter form under fixed keys; only CODTAB depends
	 * on codtab, narrowing to that code when one is given.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellati(
			AutCFGUserSession session, String appPrefix, String codtab, Long tipdat) throws WebException{
		Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
		result.put("TIPDAT", PraPriTabellati.cbeToCbeDto(PraDACParametri.TIPDAT_CBEA));
		result.put("G6402",  PraPriTabellati.getCbeTabellatoTipo(session, "G6402", appPrefix));
		result.put("TIPMULTIPLO", getTabellatoTipmultiplo(tipdat));
		result.put("CODTAB" , getTabellatiCodtab(session, appPrefix, codtab));
		result.put("COLONNA", PraPriTabellati.cbeToCbeDto(PraDACProcedimentiParametri.COLONNA_CBEA));
		result.put("TIPO"   , PraPriTabellati.cbeToCbeDto(PraDACProcedimentiParametri.TIPO_CBEA));
		return result;
	}
	
	/**
	 * Same keys as getTabellati, except that CODTAB always lists every code of appPrefix and
	 * TIPPAR is added.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellatiByTipdat(
			AutCFGUserSession session, String appPrefix, Long tipdat) throws WebException{
		Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
		result.put("TIPDAT", PraPriTabellati.cbeToCbeDto(PraDACParametri.TIPDAT_CBEA));
		result.put("G6402",  PraPriTabellati.getCbeTabellatoTipo(session, "G6402", appPrefix));
		result.put("TIPMULTIPLO", getTabellatoTipmultiplo(tipdat));
		result.put("CODTAB" , getTabellatiCodtab(session, appPrefix, null));
		result.put("COLONNA", PraPriTabellati.cbeToCbeDto(PraDACProcedimentiParametri.COLONNA_CBEA));
		result.put("TIPO"   , PraPriTabellati.cbeToCbeDto(PraDACProcedimentiParametri.TIPO_CBEA));
		
		// The Ape and Apu contexts get the full TIPPAR set; any other appPrefix gets only the
		// generic set.
		if( Ap1Utils.isContestoApe(appPrefix) || Ap1Utils.isContestoApu(appPrefix) ){
			result.put("TIPPAR" , PraPriTabellati.cbeToCbeDto(Ap1DACTabpar.TIPPAR_CBEA_ALL));
		}else{
			result.put("TIPPAR" , PraPriTabellati.cbeToCbeDto(Ap1DACTabpar.TIPPAR_CBEA_GENERICI));
		}
		return result;
	}
	
	// Restituisce 1 se il tabellato è usato da altri parametri, 2 se ci sono parametri pratiche valorizzati, altrimenti 0
	public int verificaUtilizzoCodtab(AutCFGUserSession session, String codtab, Long pkidTabpar) throws WebException{
		
		// A null pkidTabpar is replaced by -1 so that "t.pkid != ?" has a value; a SQL comparison
		// with NULL matches no row, which would hide every other user of the code.
		if(pkidTabpar == null)
			pkidTabpar = new Long(-1);
			
		List<PraDACParametri> result = null;
		try{
			//Verifico a fronte del codice del tabellato se ci sono altri parametri che lo usano ...
			result = CdtBeanBuilder.getBlg(PraBLG.class)
								   .readCollection(session,
										   			" select t " + 
											        "   from PraDACParametri t " +
									                "  where t.codtab = ? " +
									                "    and t.pkid != ? " + 
									                "  ", 
									                new Object[] {codtab, pkidTabpar}).getList();
			// The checks run in order and the first hit wins: a code used by another parameter
			// returns 1 even if pratiche values also exist.
			if(result != null && result.size() > 0)
				return 1;
				
			//Verifico a fronte del codice del tabellato se ci sono parametri pratiche in valorizzati a fronte di quel tabellato ...
			result = CdtBeanBuilder.getBlg(PraBLG.class)
		                           .readCollection(session, 
		                        		   			" select p " +
				                                    "   from PraDACPraticheParametri p " + 
				                                    "  where p.tabella.codtab = ? " + 
				                                    "    and ( " + 
				                                    "       p.esiValorenum is not null " + 
				                                    "    or p.proValorenum is not null " + 
				                                    "    or p.verValorenum is not null " + 
				                                    " )  ", 
				                                    new Object[] {codtab}).getList();
			if(result != null && result.size() > 0)
				return 2;
			return 0;
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Runs two native SQL deletes, on the tipo table first and then on the value table, both
	 * limited to the code and app prefix. It returns true whenever both statements run without an
	 * exception.
	 */
	public boolean deleteTabellatoCodtab(AutCFGUserSession session, String appPrefix, String codtab) throws WebException{
		try {

			//Cancello un codice locale nelle due tabelle
			CdtBeanBuilder.getBlg(PraBLG.class).executeSQL(session, 
			"delete from pra_tabellati_tipi " + 
	         "where codice = ? " + 
	         "  and app_prefix = ? " +
			 "  ", new Object[] {codtab, appPrefix});

			//Cancello un codice locale nelle due tabelle
			CdtBeanBuilder.getBlg(PraBLG.class).executeSQL(session, 
			"delete from pra_tabellati " + 
	         "where codice = ? " + 
			 "  and app_prefix = ? " +
	         "  ", new Object[] {codtab, appPrefix});
			
			return true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Creates a new tabellato tipo with the next free code for appPrefix. The prefix is "Y" plus
	 * appPrefix from its third character, uppercased, so appPrefix needs at least two characters.
	 */
	public PraDTOTabellatiTipi getNewCodtab(AutCFGUserSession session, String appPrefix, String desc) throws WebException{
		try {

			String codePrefix = "Y" + appPrefix.substring(2).toUpperCase();
			List result = null;
			// max(t.codice) compares codes as strings among those starting with the prefix; the
			// query yields one value, null when no code matches.
			result = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, " select max(t.codice) "
					+ " from PraDACTabellatiTipi t " + 
	         " where t.appPrefix = ? " +
	         "   and t.codice like ? " + 
	         " ", new Object[] {appPrefix, codePrefix + "%"}).getList();
            String cod = null;
	        if (result != null && result.size()==1 && result.get(0)!=null) {
	            cod = (String) BonUtility.transform(result.get(0), String.class);
	            // The number taken from the highest code is incremented and left padded with the
	            // "000" pattern: if that number is 7, the new code is the prefix followed by 8
	            // padded.
	            Long num = new Long(Ap1Utils.getIntegerDaStringaMista(cod).intValue() + 1);
	            cod = codePrefix + Ap1Utils.longLeftPadding(num, "000");
	        }
	        // Without an existing code the sequence starts at prefix + "001".
	        if (cod == null) {
	            cod = codePrefix + "001";
	        }
	        PraDACTabellatiTipi tt = new PraDACTabellatiTipi();
	        tt.prepareForNewInsert();
	        tt.setAppPrefix(appPrefix);
	        tt.setCodice(cod);
	        tt.setDescrizione(desc);

			tt = (PraDACTabellatiTipi) CdtBeanBuilder.getBlg(PraBLG.class).save(session, tt);
			// Called with true right after the save, so it runs with the new tipo already stored.
			Ap1Utils.getDBMapping(session, true);
			// The saved record is a PraDACTabellatiTipi, so it is mapped with the tabellati tipi
			// connector's mapper rather than this class's mapper.
			return ((PraTabellatiTipiMapper) PraPriUtils.getTabellatiTipiConnector().getMapper()).toDTO(tt);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Saves a tabella parameter and its grid rows. Returns null when params or its grid data is
	 * missing. When a parent DTO is present, it is saved first so the children can reference the
	 * saved record.
	 */
	public PraDTOParametri salvaParametroTabella(AutCFGUserSession session, PraDTOSaveParametriParams params) throws WebException{
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			
			if (params == null || params.getGridData()==null) {
				return null;
			}
			// Without a parent DTO this stays a new, unsaved PraDACParametri; the children are
			// linked to it and it is what gets mapped and returned.
			PraDACParametri dacTabella = new PraDACParametri();
			//se params.getDtoParam() != null salvo il padre (la tabella)
			if(params.getDtoParam()!=null){
				PraDTOParametri parentDTO = params.getDtoParam();
				PraDACParametri parentDAC = Mappers.getMapper(PraParametriMapper.class).toDAC(parentDTO);
				dacTabella = (PraDACParametri) praBLG.save(session, parentDAC);
			}
			for(int i = 0; i<params.getGridData().length; i++){
				PraDACParametri dacParametri = new PraDACParametri();
				// CRUD 3 marks a delete. Such a row is not removed from the database; it is saved
				// with its tabella cleared.
				if(params.getGridData()[i].getCRUD()!=3){
					// se non è una delete -> aggancio i figli alla tabella
					dacParametri = Mappers.getMapper(PraParametriMapper.class).toDAC(params.getGridData()[i]);
					dacParametri.setTabella(dacTabella);
					//azzero il tipmultiplo dei figli agganciati alla tabella
                    dacParametri.setTipmultiplo(null);
				}
				else{
					// se è una delete -> stacco il tabella
					dacParametri = Mappers.getMapper(PraParametriMapper.class).toDAC(params.getGridData()[i]);
					dacParametri.setTabella(null);
				}
				// Each row is saved individually inside the loop, in grid order.
				praBLG.save(session, dacParametri);
            }
			return Mappers.getMapper(PraParametriMapper.class).toDTO(dacTabella);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
    /**
     * Deletes or detaches the children of a tabella parameter, but never the tabella itself.
     * Returns false when no id is given and true after all children are handled.
     */
    public boolean deleteParametroTabellaChildren(AutCFGUserSession session, CdtDTOOptional<Long> paramId, boolean mustDeleteChildren) throws WebException {
        try {
            PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);

			if (paramId == null || paramId.getValue()==null) {
				return false;
			}
			
			List<PraDACParametri> childrenList = listaParametriTabella(session, praBLG, paramId.getValue());
			
			//Se è true vuol dire che si è scelto di cancellare anche i figli dalla tabella a DB
			if(mustDeleteChildren){
				// Each child is deleted one by one.
				for(int i = 0; i<childrenList.size(); i++){
					PraDACParametri dacParametri = childrenList.get(i);
					praBLG.delete(session, dacParametri);
				}
			}else{//Altrimenti sono scollegati dal padre
				for(int i = 0; i<childrenList.size(); i++){
					PraDACParametri dacParametri = childrenList.get(i);
					// Each child is detached by clearing its tabella and then saved.
					dacParametri.setTabella(null);
	                //Salva figlio
	                praBLG.save(session, dacParametri);
				}
			}
            return true;
        }
        catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
	
    /**
     * Validates and saves one parameter and returns the saved record as a DTO; a null input
     * returns null.
     */
    public PraDTOParametri salvaParametro(AutCFGUserSession session, PraDTOParametri param) throws WebException {
        try {
            PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);

            if(param == null){
                return null;
            }
            
            // Code uniqueness is checked only when CRUD is 0. A duplicate appPrefix and codice
            // aborts with the msgCodiceDoppio message, which carries the code.
            if (param.getCRUD() == 0) {
                boolean isCodeUnique = checkCodeUnique(session, param.getAppPrefix(), param.getCodice());
                if (!isCodeUnique) {
                    throw MsgExceptionHandler.handle(new SagaException(
                            new MsgDACMessage(3, PraDACParametri.class, "msgCodiceDoppio", new LocParameter[] { new LocParameter("codice", param.getCodice()) })));
                }
            }
            
            // A formula is checked with Ap1Utils.validateFormula only when one is set; an invalid
            // one aborts before anything is saved.
            if (param.getFormula() != null) {
                boolean isFormulaValid = Ap1Utils.validateFormula(param.getFormula());
                if (!isFormulaValid) {
                    throw MsgExceptionHandler.handle(new SagaException(new MsgDACMessage(3, PraDACParametri.class, "msgFormulaNonValida")));
                }
            }

            PraDACParametri paramDAC = Mappers.getMapper(PraParametriMapper.class).toDAC(param);

            PraDACParametri savedDAC = (PraDACParametri) praBLG.save(session, paramDAC);
            return Mappers.getMapper(PraParametriMapper.class).toDTO(savedDAC);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * True when no parameter with the same appPrefix and codice exists. Any match counts,
     * including the record itself, so only the CRUD 0 path calls it.
     */
    private boolean checkCodeUnique(AutCFGUserSession session, String appPrefix, String codice) throws WebException {
        List<PraDACParametri> result = null;
        try {
            result = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session,
                    " select t" + ' ' + "from PraDACParametri t" + ' ' + "where t.appPrefix = ?" + ' ' + "and t.codice = ?", new Object[] { appPrefix, codice }).getList();
            if (result != null && result.size()>0) {
                return false;
            }
        }
        catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return true;
    }

}
