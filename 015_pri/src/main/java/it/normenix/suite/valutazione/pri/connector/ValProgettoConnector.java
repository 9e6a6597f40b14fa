/*
 * Handles evaluation projects: saving a project with one of its child collections, listing
 * top-level projects by tipologia, listing the children of a master project, and reading category
 * associations and the full category list. Each read sends a query string to the ValBLGProgetto
 * bean, which is looked up on every call, and maps the returned DACs to DTOs. Project results use
 * the connector's own mapper; category results use a MapStruct mapper from Mappers.getMapper.
 * Every failure passes through MsgExceptionHandler and surfaces as WebException.
 */
package it.normenix.suite.valutazione.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.valutazione.pri.dto.ValDTOCategDipProgetti;
import it.normenix.suite.valutazione.pri.dto.ValDTOCategoriaDip;
import it.normenix.suite.valutazione.pri.dto.ValDTOProgetto;
import it.normenix.suite.valutazione.pri.mapper.ValCategDipProgettiMapper;
import it.normenix.suite.valutazione.pri.mapper.ValCategoriaDipMapper;
import it.normenix.suite.valutazione.pri.mapper.ValProgettoMapper;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.pubblici.valutazione.dac.ValDACCategDipProgetti;
import it.saga.pubblici.valutazione.dac.ValDACCategoriaDip;
import it.saga.pubblici.valutazione.dac.ValDACProgetto;
import it.saga.pubblici.valutazione.impl.ValBLGProgetto;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ValProgettoConnector extends CdtCrudConnector<ValBLGProgetto, ValDTOProgetto, ValDACProgetto, ValProgettoMapper> {

	public ValProgettoConnector(Class<ValBLGProgetto> ejbClass, Class<ValDTOProgetto> dtoClass, Class<ValDACProgetto> dacClass, Class<ValProgettoMapper> mapper) throws WebException {
		
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Converts the DTO to a DAC, moves one child collection into the DAC's list of DACs to save
	 * and clears that field, then saves and maps the saved DAC back. The checks form an else-if.
	 * When composizioneProgetto is non-empty it is the one moved, and categorieAssociate stays on
	 * the DAC untouched. Categories are moved only when the composition is null or empty.
	 */
	@Override
	public ValDTOProgetto save(ValDTOProgetto valDTOProgetto) throws WebException {
		ValDACProgetto dacProgetto = this.getMapper().toDAC(valDTOProgetto);
		if(dacProgetto.getComposizioneProgetto() != null && dacProgetto.getComposizioneProgetto().size()>0) {
			// The list is registered before the setter clears the field, so its rows stay queued
			// for saving even though the field is null when the DAC reaches the bean.
			dacProgetto.addDACsToSave(dacProgetto.getComposizioneProgetto());
			dacProgetto.setComposizioneProgetto(null);
		}else if (dacProgetto.getCategorieAssociate()!=null && dacProgetto.getCategorieAssociate().size()>0) {
			
			dacProgetto.addDACsToSave(dacProgetto.getCategorieAssociate());
			dacProgetto.setCategorieAssociate(null);
		}
		
		try {
			dacProgetto = CdtBeanBuilder.<ValBLGProgetto>getBlg(ValBLGProgetto.class).save(SessionProvider.getUserSession(), dacProgetto);
		}catch(Exception e) {
			throw MsgExceptionHandler.handle(e);
		}
		// The returned DTO is built from the DAC the bean's save returned, not from the argument
		// passed in.
		valDTOProgetto = this.getMapper().toDTO(dacProgetto);
		
		return valDTOProgetto ;

	}
	
	/**
	 * Returns only projects without a progettoMaster, sorted by des. A tipologia such as "A1" adds
	 * an equality filter bound as the only parameter. An empty string or the literal text "null"
	 * instead keeps only projects whose codTipologia is null and binds no parameters.
	 */
	public List<ValDTOProgetto> getProgetti(String cod_tipologia) throws WebException{
		String fltTipologia = "";
		List<Object> params=new ArrayList<Object>();
		if(!cod_tipologia.isEmpty() && !cod_tipologia.equals("null")) {
			fltTipologia =" and progetto.codTipologia = ? ";
			params.add(cod_tipologia);
		}else {
			fltTipologia ="and progetto.codTipologia  is null";
		}
		List<ValDACProgetto> elencoProgetti = new ArrayList<ValDACProgetto>(0);
		try {
			elencoProgetti = CdtBeanBuilder.<ValBLGProgetto>getBlg(ValBLGProgetto.class).
					readCollection(SessionProvider.getUserSession(),"select progetto from ValDACProgetto progetto left join fetch progetto.progettoMaster  where progetto.progettoMaster  is null "+ fltTipologia + " order by progetto.des",params.toArray()).getList();
		}catch(Exception e) {
			throw MsgExceptionHandler.handle(e);
		}
		return this.getMapper().toDTO(elencoProgetti);
	}
	
	/**
	 * Returns projects whose progettoMaster has the given pkid and whose codTipologia is null, so
	 * children that carry a tipologia are left out. The query has no ordering clause.
	 */
	public List<ValDTOProgetto> getProgettiFigli(Long pkid) throws WebException{
		List<ValDACProgetto> elencoProgettiFigli = new ArrayList<ValDACProgetto>(0);
		try {
			elencoProgettiFigli = CdtBeanBuilder.<ValBLGProgetto>getBlg(ValBLGProgetto.class).readCollection(SessionProvider.getUserSession(),"select progetto from ValDACProgetto progetto left join fetch progetto.progettoMaster where progetto.progettoMaster is not null and progetto.progettoMaster.pkid= ?  and progetto.codTipologia is null",new Object[] {pkid}).getList();
		}catch(Exception e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return this.getMapper().toDTO(elencoProgettiFigli);
	}
	
	/**
	 * With pkid null or 0 the condition stays empty, and the query returns every category-project
	 * association with its categoriaDip and progetto fetched. Any other value limits the result to
	 * associations of that project, bound as the single parameter.
	 */
	public List<ValDTOCategDipProgetti> readCategProgettiFromReferencedDac(Long pkid) throws WebException{
		List<ValDTOCategDipProgetti> listaCategorieAssociate;
		Long pkId=pkid;
		String condizione="";
		Object[] params=new Object[0];
		if(pkId!=null && pkId!=0L) {
			condizione="where categ.progetto.pkid = ?";
			params=new Object[]{pkid};
		}
		List<ValDACCategDipProgetti> cateDipProgetti = new ArrayList<ValDACCategDipProgetti>(0);
		try{
			cateDipProgetti = CdtBeanBuilder.<ValBLGProgetto>getBlg(ValBLGProgetto.class).
					readCollection(SessionProvider.getUserSession(),"select categ from ValDACCategDipProgetti categ "+
							"join fetch categ.categoriaDip join fetch categ.progetto "+ condizione ,params).getList();
			// The mapper comes from MapStruct's factory instead of getMapper, because the
			// connector's own mapper converts projects, not these association rows.
			listaCategorieAssociate= Mappers.getMapper(ValCategDipProgettiMapper.class).toDTO(cateDipProgetti);
		}catch(Exception e){
			throw MsgExceptionHandler.handle(e);
		}	
		
		return listaCategorieAssociate ;
	}
	
	public List<ValDTOCategoriaDip> readAllCateg() throws WebException{

		try{
			// Uses the readCollection overload that takes CdtReadCollectionParams; its result is
			// assigned straight to a List, without getList. It reads every category with no
			// filter.
			List<ValDACCategoriaDip> categorie = CdtBeanBuilder.<ValBLGProgetto>getBlg(ValBLGProgetto.class).
					readCollection(SessionProvider.getUserSession(), 
						   new CdtReadCollectionParams(
								   "select categ from ValDACCategoriaDip categ",
								     new Object[]{}));
		  return Mappers.getMapper(ValCategoriaDipMapper.class).toDTO(categorie);
		}catch(Exception e){
			throw MsgExceptionHandler.handle(e);
		}	
	}

}
