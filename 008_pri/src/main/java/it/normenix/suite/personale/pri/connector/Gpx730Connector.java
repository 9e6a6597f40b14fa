/*
 * Serves the screens for the 730 model rows of an entity. It lists the available years, fills a
 * paged grid, and deletes either every row that matches a filter or a chosen set of rows. The grid
 * read and the delete-all path share makeQuery, which builds one parameterized query from the
 * search filters and the sort, so deleteTutti removes the same rows the grid shows for that
 * filter. Every public method fetches the GpxBLGMod730 bean on each call and turns SagaException
 * and RemoteException into the thrown WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTO730b4;
import it.normenix.suite.personale.pri.dto.custom.GpxDTO730SearchParams;
import it.normenix.suite.personale.pri.mapper.Gpx730b4Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDAC730b4;
import it.saga.pubblici.personale.impl.GpxBLGMod730;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class Gpx730Connector extends CdtCrudConnector<GpxBLGMod730, GpxDTO730b4, GpxDAC730b4, Gpx730b4Mapper> {

	public Gpx730Connector(final Class<GpxBLGMod730> ejbClass, final Class<GpxDTO730b4> dtoClass, final Class<GpxDAC730b4> dacClass, final Class<Gpx730b4Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns the years from caricaAnni, parsing the string form of each combo value as an int; a
	 * value that is not an integer makes parseInt throw NumberFormatException, which is not caught
	 * here.
	 */
	public List<Integer> leggiAnni730(AutCFGUserSession session, Long idEnte) throws WebException { 
		
		try {
			GpxBLGMod730 blgMod730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
			
			List<Integer> listaAnni = new ArrayList<>();
			CtlComboBoxElement [] lista = blgMod730.caricaAnni(session,idEnte);
			// When the bean gives no years (null or an empty array), the list falls back to a
			// single entry holding the current year, so callers always get at least one year.
			if (lista!=null && lista.length>0)
				{
				for (CtlComboBoxElement el : lista)
					{
					listaAnni.add(Integer.parseInt(el.getComboValue().toString()));
					}
				} else
					{
					listaAnni.add(CmnDateUtil.getYear(CmnDateUtil.getCurrentDate()));
					}
			return listaAnni;
		} catch (SagaException except) {
			throw MsgExceptionHandler.handle(except);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * skip and take page the result; a take of -1 makes makeQuery return every matching row
	 * instead of one page.
	 */
	public List<GpxDTO730b4> riempiGrigliaMod730(AutCFGUserSession session,  Long idEnteaz, Integer anno, Integer skip, Integer take, GpxDTO730SearchParams params) throws WebException {
		List<GpxDTO730b4> rst;
		try {
			GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
			List<GpxDAC730b4> resList = makeQuery(session, blg730,  idEnteaz, anno,skip,take,  params);
			rst = this.getMapper().toDTO(resList);
		} catch  (SagaException except) {
			throw MsgExceptionHandler.handle(except);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return rst;
	}

	
	public CdtDTOOptional<Boolean> deleteTutti(AutCFGUserSession session, GpxDTO730SearchParams params ) throws WebException {
		try {
			GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
			// Skip 0 and take -1 load all matching rows of the selected entity and year, not just
			// one grid page; params.getEnteaz() must be non-null.
			List resList = makeQuery(session, blg730,  params.getEnteaz().getPkid()  , params.getAnnoSelezionato(),0,-1,  params);
			return CdtDTOOptional.of(this.deleteRows(session, blg730, resList));
		} catch  (SagaException except) {
			throw MsgExceptionHandler.handle(except);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}		

	public CdtDTOOptional<Boolean> deleteSelez(AutCFGUserSession session, List<GpxDTO730b4> selez) throws WebException {
		try {
			GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
			List resList = new ArrayList<>();
			// Each selected row is read again by pkid, so the delete works on the stored entities
			// rather than on the client DTOs.
			for (GpxDTO730b4 dto : selez) {
				GpxDAC730b4 x = new GpxDAC730b4();
				x = (GpxDAC730b4)blg730.read(session, x, dto.getPkid());
				resList.add(x);
			}
			return CdtDTOOptional.of(this.deleteRows(session, blg730, resList));
		} catch  (SagaException except) {
			throw MsgExceptionHandler.handle(except);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns whatever deleteModelli reports for the whole list; the initial false is always
	 * overwritten.
	 */
	private Boolean deleteRows(AutCFGUserSession session, GpxBLGMod730 blgMod730, List<GpxDTO730b4> righeInGrid) throws SagaException, RemoteException {
		Boolean esito = false;
		esito = blgMod730.deleteModelli(session, righeInGrid);		
		return esito;
	}
	
	private List<GpxDAC730b4> makeQuery( AutCFGUserSession session, 
			                             GpxBLGMod730 blg730,  
			                             Long idEnteaz, 
			                             Integer anno, 
			                             Integer skip, 
			                             Integer take,
			                             GpxDTO730SearchParams params) throws SagaException, RemoteException {
		List<GpxDAC730b4> result;
		// The positional parameters in p must stay in the same order as the ? markers appended to
		// builder, so each optional filter adds both together.
		List<Object> p = new ArrayList<>();	
		StringBuilder builder = new StringBuilder();
		p.add(idEnteaz);
		p.add(anno);

		// The join fetches load the person, its registry record, its work line and the optional
		// CAAF in the same query; the left join keeps rows that have no CAAF.
		builder.append("select b4 from GpxDAC730b4 b4 join fetch b4.persona join fetch b4.persona.anagUnica join fetch b4.persona.tplinealav left join fetch b4.anagCaaf ");
		builder.append("where b4.persona.enteaz.pkid = ? and b4.qtaAnno =  ? ");
		if (params.getIdAnagFis()!=null ) {
			builder.append("AND b4.persona.anagUnica.pkid = ? ");
			p.add(params.getIdAnagFis());
		}
		if (params.getEdtCodFisc()!=null ) {
			builder.append("AND UPPER(b4.persona.anagUnica.codiceFiscale) like ? ");
			// Text filters are prefix matches. A name of "ro" becomes "RO%" and is compared with
			// the upper-cased column, so the match ignores case.
			p.add((params.getEdtCodFisc()+"%").toUpperCase());
		}
		if (params.getEdtNome()!=null ) {
			builder.append("AND UPPER(b4.persona.anagUnica.nome) like ? ");
			p.add((params.getEdtNome()+"%").toUpperCase());
		}
		if (params.getEdtCognome()!=null ) {
			builder.append("AND UPPER(b4.persona.anagUnica.cognome) like ? ");
			p.add((params.getEdtCognome()+"%").toUpperCase());
		}
		if (params.getDtaNascita()!=null ) {
			builder.append("AND b4.persona.anagUnica.dataNascita= ? ");
			p.add(params.getDtaNascita());
		}

		CtlGridDTOSortDescriptor [] ordinamento = params.getDtoPaginazione() != null ? params.getDtoPaginazione().getSort(): null;
		if ((ordinamento != null) && (ordinamento.length > 0)) {
			builder.append("ORDER BY ");
			int i=0;
			while (i<ordinamento.length) {
				CtlGridDTOSortDescriptor sort = ordinamento[i];
				builder.append(" b4.");
				// The grid field persona.asString is sorted by the registry's nominativo column.
				if (sort.getField().equals("persona.asString")) {
					builder.append("persona.anagUnica.nominativo");
				}
				else {
					// il campo di ordinamento viene dal client: si accettano solo percorsi di proprietà
					if (!sort.getField().matches("[A-Za-z_][A-Za-z0-9_.]*")) {
						// A dotted property path such as "qtaAnno" or "persona.pkid" passes the
						// pattern, while a field with a space, comma or parenthesis is refused
						// before it reaches the query text.
						throw new SagaException(new Exception("Campo di ordinamento non valido"));
					}
					builder.append(sort.getField());
				}

				// The direction is desc only for a case-insensitive "desc"; any other value, null
				// included, gives asc.
				builder
					.append(" ")
					.append("desc".equalsIgnoreCase(sort.getDir())?"desc":"asc")
					;
				// Example: sorts on qtaAnno desc and persona.asString with any other direction
				// give "ORDER BY  b4.qtaAnno desc ,  b4.persona.anagUnica.nominativo asc".
				if (i!=ordinamento.length-1) {
					builder.append(" , ");
				}
				i++;
			}
		}
		else {
			// When the pagination DTO supplies no sort, the grid is ordered by nominativo.
			builder.append("ORDER BY b4.persona.anagUnica.nominativo");
		}
		
				
		// take must be non-null. A take of -1 reads the whole collection; any other value pages
		// through CdtSelectParams with skip and take.
		if (take.equals(-1)) {
			result = blg730.readCollection(session, builder.toString(),  p.toArray() ).getList();
		} else {
			CdtSelectParams<GpxDAC730b4> par1 = new CdtSelectParams<GpxDAC730b4>(builder.toString(), p.toArray() );			
			par1.setSkipTake(skip, take);
			result = blg730.select(session, par1).getList();
		}		
		return result;
	}

	
}
