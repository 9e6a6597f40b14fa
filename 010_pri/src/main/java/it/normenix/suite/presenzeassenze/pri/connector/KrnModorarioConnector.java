/*
 * Reads and saves KrnDACModorario records and their related rows through business-layer beans
 * obtained from CdtBeanBuilder, converting between DAC entities and DTOs with MapStruct mappers.
 * getModOrario assembles a query from optional search filters, an ACL segment and a fixed set of
 * sortable fields, then reads either every matching row or one skip/take page. getFasOraria,
 * getGiustifCriteria and readDati run fixed parameterised queries, and readDati calls getCodNorma
 * once per row it returns. salva maps the DTO to a DAC, adjusts its KrnDACFasoraria rows, resolves
 * each KrnDACStddatoval's KrnDACStddati and saves the model and its values together inside one
 * KrnDACWrpStddativalrif. Every SagaException or RemoteException caught here is passed to
 * MsgExceptionHandler.handle, whose result is thrown.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOStddatoval;
import it.normenix.suite.core.personale.lib.mapper.KrnStddatovalMapper;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOFasoraria;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOModorario;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOModorarioSearch;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnFasorariaMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnModorarioMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.presenzeassenze.dac.KrnDACFasoraria;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddati;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddatoval;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrpStddativalrif;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGRegoleCalcolo;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.utentiruoli.UtrDACPermessi;
import it.saga.pubblici.utentiruoli.UtrService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnModorarioConnector extends CdtCrudConnector<KrnBLGTabBase, KrnDTOModorario, KrnDACModorario, KrnModorarioMapper> 
{
	/**
	 * MapStruct mapper for KrnDACStddatoval and KrnDTOStddatoval, created once per connector and
	 * shared by salva and readDati.
	 */
	private final KrnStddatovalMapper stddatovalMapper = Mappers.getMapper(KrnStddatovalMapper.class);

	/**
	 * Passes the bean, DTO, DAC and mapper classes unchanged to CdtCrudConnector.
	 */
	public KrnModorarioConnector(Class<KrnBLGTabBase> ejbClass, Class<KrnDTOModorario> dtoClass, Class<KrnDACModorario> dacClass, Class<KrnModorarioMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Override of the CdtCrudConnector hook: it calls the sel methods for modfestivo, modprefest,
	 * acl and altcausann on the entity it receives.
	 */
	@Override
	protected void fillRequestedDetails(KrnDACModorario krnDACModorario) 
	{
		krnDACModorario.selModfestivo();
		krnDACModorario.selModprefest();
		krnDACModorario.selAcl();
		krnDACModorario.selAltcausann();
 	}
	
	/**
	 * Reads the KrnDACStddati with the given pkid through KrnBLGRegoleCalcolo, using
	 * getUserSession() rather than a caller-supplied session, and wraps its codNorma in a
	 * CdtDTOOptional.
	 */
	public CdtDTOOptional<String> getCodNorma(Long pkid) throws WebException
    {
        try 
        {
            KrnBLGRegoleCalcolo blg = CdtBeanBuilder.getBlg(KrnBLGRegoleCalcolo.class);
            
            KrnDACStddati stdati = blg.read(getUserSession(), new KrnDACStddati(), pkid);
            
            if(stdati == null)
            {
                // When no record is found the method returns null rather than a CdtDTOOptional.
                return null;
            }
            
            return CdtDTOOptional.of(stdati.getCodNorma());
            
        } 
        catch (SagaException e) { throw MsgExceptionHandler.handle(e); }
        catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
    }
	
	public List<KrnDTOModorario> getModOrario(final AutCFGUserSession session, final KrnDTOModorarioSearch params) throws WebException
	{
		try
		{
			KrnBLGTabBase krnBLGTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);

			// Holds the positional parameters in the same order as the ? placeholders appended to
			// the where clause.
			List<Object> p = new ArrayList<>();
			StringBuilder builder = new StringBuilder();
			builder.append("select m from KrnDACModorario m ");
			String where = "where ";

			if (params.getCodModello() != null)
			{
				where += "m.codModello like ? ";
				// The search text is wrapped in % wildcards, so codModello "AB" becomes "%AB%" and
				// matches any code containing AB.
				p.add("%" + params.getCodModello() + "%");
			}

			if (params.getDesModello() != null)
			{
				// Each filter adds exactly one parameter, so a non-empty p means an earlier
				// condition exists and needs an AND joining it.
				if (p.size() > 0)
					where += "AND ";

				where += "m.desModello like ? ";
				p.add("%" + params.getDesModello() + "%");
			}

			if (params.getFlgObsoleto() != null)
			{
				if (p.size() > 0)
					where += "AND ";

				where += "m.flgObsoleto = ? ";
				p.add(params.getFlgObsoleto());
			}

			// The where text is appended only when at least one filter was set; with codModello
			// and flgObsoleto set it reads "where m.codModello like ? AND m.flgObsoleto = ?  and",
			// and the ACL segment follows in parentheses.
			if (p.size() > 0)
				builder.append(where + " and");

			// setto il check della acl
			UtrDACPermessi utrDACPermessi = new UtrDACPermessi();
			// The ACL check uses the permission with app prefix "krn" and name
			// "modelli_orario_acl", applied to the m.acl column.
			utrDACPermessi.setAppPrefix("krn");
			utrDACPermessi.setNome("modelli_orario_acl");
			builder.append(" (" + UtrService.getACLQueryWhereFinalSegment(session, "m.acl", utrDACPermessi, null) + " )");

			// Nel caso in cui fosse presente un ordinamento aggiungo la
			// query di ordinamento
			CtlGridDTOPaginationParams gpxDTOPaginazione = params.getDtoPaginazione();
			if (gpxDTOPaginazione != null && gpxDTOPaginazione.getSort() != null && gpxDTOPaginazione.getSort().length > 0)
			{
				String orderBy = "";
				for (CtlGridDTOSortDescriptor sort : gpxDTOPaginazione.getSort())
				{
					// la direzione viene accettata solo come asc/desc
					String dir = "desc".equalsIgnoreCase(sort.getDir()) ? "desc" : "asc";
					// Only codModello, desModello and flgObsoleto map to columns, and other field
					// names are skipped, so client-supplied names never reach the query text.
					// Sorts [desModello desc, codModello ASC] give " ORDER BY m.desModello desc,
					// m.codModello asc".
					if (sort.getField().equals("codModello"))
						orderBy = orderBy.concat((orderBy.equals("") ? " ORDER BY " : ", ") + "m.codModello").concat(" ").concat(dir);
					else if (sort.getField().equals("desModello"))
					{
						if (orderBy.equals(""))
							orderBy = orderBy.concat(" ORDER BY " + "m.desModello").concat(" ").concat(dir);
						else
							orderBy = orderBy.concat(", " + "m.desModello").concat(" ").concat(dir);
					}
							
					else if (sort.getField().equals("flgObsoleto"))
					{
						if (orderBy.equals(""))
							orderBy = orderBy.concat(" ORDER BY " + "m.flgObsoleto").concat(" ").concat(dir);
						else
							orderBy = orderBy.concat(", " + "m.flgObsoleto").concat(" ").concat(dir);
					}
						
				}
				builder.append(orderBy);
			}

			List<KrnDACModorario> list = null;
			// No pagination object or a take of -1 reads every matching row. Any other value pages with skip/take.
			if (gpxDTOPaginazione == null || params.getDtoPaginazione().getTake().equals(-1))
				list = krnBLGTabBase.readCollection(session, builder.toString(), p.toArray()).getList();
			else
			{
				// The same query text and parameters are reused, and only the skip and take from
				// the pagination object are added.
				CdtSelectParams<KrnDACModorario> par1 = new CdtSelectParams<KrnDACModorario>(builder.toString(),p.toArray());
				par1.setSkipTake(params.getDtoPaginazione().getSkip(), params.getDtoPaginazione().getTake());
				list = krnBLGTabBase.select(session, par1).getList();
			}				

			// The mapper's result is cast to the DTO list type this method returns.
			return (List<KrnDTOModorario>)getMapper().toDTO(list);
		} 
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reads the KrnDACFasoraria rows of one model that have the given codTipologia. modorario,
	 * modelloalt, causalt and giustif are fetch-joined so the mapper can read them, and rows are
	 * ordered by qtaOrdine, then newest dtaDal and dtaAl first.
	 */
	public List<KrnDTOFasoraria> getFasOraria(final AutCFGUserSession session, final Long pkidModOrario, final String codTipologia) throws WebException{
		try{
			KrnBLGTabBase krnBLGTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			KrnFasorariaMapper krnFasorariaMapper = Mappers.getMapper(KrnFasorariaMapper.class);

			String query = "select f from KrnDACFasoraria f " +
					"left join fetch f.modorario " +
					"left join fetch f.modelloalt " +
					"left join fetch f.causalt " +
					"left join fetch f.giustif" +
				    " where f.codTipologia = ? " +
					"and f.modorario.pkid = ? " +
					"order by f.qtaOrdine asc, f.dtaDal desc, f.dtaAl desc ";
			List<KrnDACFasoraria> list = krnBLGTabBase.readCollection(session, query, new Object[] { codTipologia, pkidModOrario }).getList();
			
			return krnFasorariaMapper.toDTO(list);
		} 
		catch (SagaException e){
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns only the pkids of GpxDACGiustif rows whose flgAccumprest and flgFasoraria are both
	 * true, read through the GpxBLGPersonale bean.
	 */
	public List <Long> getGiustifCriteria (final AutCFGUserSession session) throws WebException{
		try{
			GpxBLGPersonale gpxBLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

			String query = "select g.pkid from GpxDACGiustif g where g.flgAccumprest = ? " +
					"and g.flgFasoraria = ? ";
			return gpxBLGPersonale.readCollection(session, query, new Object[] { true, true }).getList();
		} 
		catch (SagaException e){
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e){
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Saves a model together with its data values; the mapped DAC goes into a
	 * KrnDACWrpStddativalrif so that one KrnBLGRegoleCalcolo.save call stores both.
	 */
	public KrnDTOModorario salva(final AutCFGUserSession session, KrnDTOModorario dto) throws WebException{
		try{
			KrnBLGRegoleCalcolo krnBLGRegoleCalcolo = CdtBeanBuilder.getBlg(KrnBLGRegoleCalcolo.class);
			KrnDACModorario krnDACModorario = getMapper().toDAC(dto);
			
			// getLstFasOrarie() is dereferenced directly, so the mapped DAC has to carry a list,
			// even an empty one.
			if(krnDACModorario.getLstFasOrarie().size() > 0)
			{
				for(KrnDACFasoraria curr : krnDACModorario.getLstFasOrarie())
				{
					// per i dati con codTipologia = "D" imposto di default una data dal
					if (curr.getCodTipologia().equals("D"))
						curr.setDtaDal(CmnDateUtil.stringToDate("01/01/1800 00:00:00", "dd/MM/yyyy HH:mm:ss"));
				}
			}
			
			KrnDACWrpStddativalrif dacToSave = new KrnDACWrpStddativalrif();
			dacToSave.setDato(krnDACModorario);
			
			List<KrnDACStddatoval> lstDatiToSave = null;
			if(dto.getListStddatoval() != null && dto.getListStddatoval().size() > 0)
			{
				lstDatiToSave = stddatovalMapper.toDAC(dto.getListStddatoval());
				
				for(KrnDACStddatoval dac : lstDatiToSave)
				{
					// The mapped KrnDACStddati carries the pkid from the DTO and is replaced by
					// the record read from storage, through getUserSession(); entries without
					// stddati or pkid keep what the mapper produced.
					if(dac.getStddati() != null && dac.getStddati().getPkid() != null)
					{
						dac.setStddati(krnBLGRegoleCalcolo.read(getUserSession(), new KrnDACStddati(), dac.getStddati().getPkid()));
					}
				}
			}
			else
			{
				// With no values in the DTO an empty list is passed, so the wrapper never receives
				// null.
				lstDatiToSave = new ArrayList<KrnDACStddatoval>();
			}
			
			dacToSave.setLstStddatoval(lstDatiToSave);
			dacToSave = krnBLGRegoleCalcolo.save(session, dacToSave);
			
			// The saved wrapper returned by the bean is used, not the one sent in, and its dato is
			// cast back to KrnDACModorario before mapping.
			return getMapper().toDTO((KrnDACModorario) dacToSave.getDato());
		}
		catch (SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reads the KrnDACStddatoval rows of one model whose KrnDACStddati has codTipo 'M', ordered by
	 * numDato, then newest dtaInizio, then pkid, and fills in codNorma on each DTO.
	 */
	public List<KrnDTOStddatoval> readDati(final AutCFGUserSession session, final Long pkid) throws WebException
	{
		try
		{
		    KrnBLGTabBase krnBLGTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
		    
		    String sQuery = "SELECT dac FROM KrnDACStddatoval dac " +
	                          "left join fetch dac.stddati " +
	                          "left join fetch dac.modorario " +
	                          "WHERE dac.stddati.codTipo = 'M' " +
	                          "and dac.modorario.pkid = ? " +
	                          "ORDER BY dac.stddati.numDato asc, dac.dtaInizio desc, dac.pkid";
		    
		    List<KrnDACStddatoval> list = krnBLGTabBase.readCollection(session, sQuery, new Object[] { pkid }).getList();

		    // A null list from the bean is returned as null, before any mapping.
		    if (list == null)
		    {
		        return null;
		    }
		    
		    List<KrnDTOStddatoval> krnDTOStddatovalList = stddatovalMapper.toDTO(list);
		    
		    // andiamo a popolare il codNorma per i dati della tabella degli orari
		    for (KrnDTOStddatoval krnDTOStddatoval : krnDTOStddatovalList)
		    {
		        // Each row triggers a separate getCodNorma call, so a model with n values causes n
		        // extra KrnDACStddati reads.
		        String codNorma = getCodNorma(krnDTOStddatoval.getStddati().getPkid()).getValue();
		        krnDTOStddatoval.setCodNorma(codNorma);
		    }
		    
		    return krnDTOStddatovalList;
		} 
		catch (SagaException e) { throw MsgExceptionHandler.handle(e); } 
		catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
	}
}
