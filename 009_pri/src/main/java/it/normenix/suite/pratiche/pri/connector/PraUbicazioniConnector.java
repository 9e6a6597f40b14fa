/*
 * Reads, enriches and saves the location rows linked to a practice, and supplies the lookups the
 * location editor needs. The list path loads the rows with their project, zone and exemption
 * relations, then re-reads each access and area, and derives the municipality, an address label, a
 * starting kilometre value and, when none is stored, a precision code. The save path first
 * resolves or creates a territory access for kilometric locations. It then ensures a project is
 * attached when project data is shown, and finally delegates to the inherited CRUD save. Every
 * method takes the user session from SessionProvider per call and rethrows SagaException and
 * RemoteException through MsgExceptionHandler as WebException.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOAccessoLite;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTab;
import it.normenix.suite.pratiche.pri.dto.PraDTOUbicazioni;
import it.normenix.suite.pratiche.pri.mapper.PraUbicazioniMapper;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1TerUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACAree;
import it.saga.library.territorio.TerDACZone;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACUbicazioni;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;
import it.saga.pubblici.praticheOsap.ApoUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CRUD connector bound to PraBLG, the location DTO, its DAC entity and mapper; the inherited save
 * performs the actual persistence after the override below prepares the DTO.
 */
public class PraUbicazioniConnector
extends CdtCrudConnector<
	PraBLG,
	PraDTOUbicazioni,
	PraDACUbicazioni,
	PraUbicazioniMapper
>
{
	
	public PraUbicazioniConnector
	(
		Class<PraBLG> ejbClass,
		Class<PraDTOUbicazioni> dtoClass,
		Class<PraDACUbicazioni> dacClass,
		Class<PraUbicazioniMapper> mapper
	)
	throws WebException
	{
		super( ejbClass, dtoClass, dacClass, mapper );
	}

	/**
	 * Returns the mapped locations of the practice in paramsDS, or an empty list when the query
	 * yields nothing; the order comes from PraCoreUtils.getOrderBy with pkid passed as the
	 * fallback column.
	 */
	public List<PraDTOUbicazioni> listaUbicazioni( PraPraticheDatasourceParams paramsDS )
	throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		try
		{
			String query = " select a from PraDACUbicazioni a "
				+ " left join fetch a.proge "
				+ " left join fetch a.zone"
				+ " left join fetch a.tabeseubi"
				+ " where a.pratica.pkid = ? ";

			List<Object> params = new ArrayList<>();
			// The practice id is added first because its placeholder is the first one in the
			// query; componiFiltro may append further clauses and matching parameters after it.
			params.add(paramsDS.getIdPratica());

			query = PraCoreUtils.componiFiltro( paramsDS, query, params, "a" );
			query += "order by " + PraCoreUtils.getOrderBy( paramsDS, "a", "pkid" );

			PraBLG blg = ( PraBLG ) CdtBeanBuilder.getBlg( PraBLG.class );
			// The practice's procedure provides the app prefix and type code copied onto every
			// row, and the key used for the kilometric check.
			PraDACProcedimenti proc = PraCoreUtils.getProcedimentoByIdPratica( session, paramsDS.getIdPratica() );

			List<PraDACUbicazioni> result = blg.readCollection(
				session,
				query,
				params.toArray()
			).getList();

			// Evaluated once outside the loop because it depends only on the procedure, not on the
			// individual row.
			boolean hasKilometrica = ApoUtils.isUbicazionePerProgressiva(
				session,
				proc.getPkid(),
				proc.getAppPrefix()
			);
			if ( result != null && result.size() > 0 )
			{
				for ( PraDACUbicazioni s : result )
				{
					s.setAppPrefix( proc.getAppPrefix() );
					s.setSiglaMacrotipo( proc.getSigla() );

					if ( s.getAccesso() != null )
					{
						// The stored access is replaced by a fully read one so its municipality
						// and house number are available to the following lines and to
						// getPrecisione.
						s.setAccesso(
							Ap1TerUtils.readAccesso(
								session,
								s.getAccesso()
							)
						);
						s.setComune( s.getAccesso().getComune() );
						s.setComuneDes( (s.getComune() != null) ? s.getComune().getDes() : null );

						// The starting kilometre value is derived from the access's house number;
						// save converts it back with ottieniValoreMDalKm when creating an access.
						s.setKmInizio( ApoUtils.ottieniValoreKmDalM( s.getAccesso().getCivico() ) );
					}
					if ( s.getAree() != null )
					{
						s.setAree(
							Ap1TerUtils.readArea(
								session,
								s.getAree()
							)
						);
					}

					// The label is chosen by precision: municipality-level yields a single space,
					// area-level the area text, otherwise the access text, else area plus
					// municipality name.
					String indirizzoDes = "";
					if ( PraDACUbicazioni.PRECISIONE_COMUNE.equals( s.getPrecisione() ) )
					{
						// The space is deliberate: its length is 1, so the indpro fallback below
						// is skipped, and trim then stores an empty label instead of the free-text
						// address.
						indirizzoDes = " ";
					}
					else if ( PraDACUbicazioni.PRECISIONE_VIA_AREA.equals( s.getPrecisione() )
						 && s.getAree() != null )
					{
						indirizzoDes = s.getAree().toString();
					}
					else if ( s.getAccesso() != null )
					{
						indirizzoDes = s.getAccesso().toString();
					}
					else
					{
						// With neither area nor municipality name the label stays empty, which
						// lets the indpro fallback below take over.
						if ( s.getAree() != null )
							indirizzoDes += s.getAree().toString();

						if ( s.getComuneDes() != null )
							indirizzoDes += " " + s.getComuneDes();
					}

					if ( indirizzoDes.length() == 0 )
					{
						if ( s.getIndpro() != null )
							indirizzoDes = s.getIndpro();
					}
					s.setIndirizzoDes( indirizzoDes.trim() );
					// Only rows with no stored precision get a derived one, so a saved choice is
					// never overwritten.
					if ( s.getPrecisione() == null )
					{
						s.setPrecisione( getPrecisione( s, hasKilometrica ) );
					}
				}

				return( getMapper().toDTO( result ) );
			}
		}
		catch( SagaException e )
		{
			throw( MsgExceptionHandler.handle( e ) );
		}
		catch (RemoteException e) {
			throw( MsgExceptionHandler.handle( e ) );
		}

		return new ArrayList<PraDTOUbicazioni>();
	}
	
	/**
	 * Defaults to access precision even when the row has no access; kilometric wins only when the
	 * procedure allows it and the access's area has metric numbering equal to 1, and descriptive
	 * precision applies when indpro is set.
	 */
	private Long getPrecisione(PraDACUbicazioni s, boolean hasKilometrica) {
		Long precisione=PraDACUbicazioni.PRECISIONE_ACCESSO;
		
		if (hasKilometrica && s.getAccesso() != null && 
				s.getAccesso().getArea() != null &&
				s.getAccesso().getArea().getNumerazioneMetrica()!=null &&			
				s.getAccesso().getArea().getNumerazioneMetrica().intValue()== 1 )
					precisione=PraDACUbicazioni.PRECISIONE_CHILOMETRICA;
				
			else if (s.getIndpro()!=null) {
				precisione=PraDACUbicazioni.PRECISIONE_DESCRIZIONE;
			}
		
		return precisione;
	}
	
	 
	/**
	 * Builds the combobox sources for the editor keyed by name; when initParamsPraticaTabs leaves
	 * no app prefix the map is returned empty, and a missing procedure passes a null procedure id
	 * to every lookup.
	 */
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();

		Long idProc = null;
		Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<>();

		PraCoreUtils.initParamsPraticaTabs( session, params );

		if ( params.getAppPrefix() != null ) {
			if(params.getProcedimento()!=null)
				 idProc = params.getProcedimento().getPkid();

			result.put( "TPROSS", PraPriTabellati.getCbeTabellatoTipo( session,
																	   "G6310",
																	   idProc ) );

			result.put( "POSIZIONE", PraPriTabellati.getCbeTabellatoTipo( session,
																		  "TR003",
																		  idProc ) );

     		 
     		 result.put( "PRECISIONE", PraPriTabellati.getCbeTabellatoTipo( session,
																			"0002",
																			idProc ) );   
     		 
     		 // Same table as PRECISIONE, with an extra argument of 1 passed to the lookup.
     		 result.put( "PRECISIONE_BREVE", PraPriTabellati.getCbeTabellatoTipo( session,
																				  "0002",
																				  idProc,
																				  1 ) );
	
		}
		
		return result;
		
	}
	
	/**
	 * Returns null when idAccesso is null or neither district zoning nor the APO context applies;
	 * when they do apply but no zone is found, it returns a DTO with no id or label.
	 */
	public CdtDTOPkLite recuperaZonaturaDaDistretto( Long idPratica, Long idAccesso ) throws WebException {
		CdtDTOPkLite zona = null;
		AutCFGUserSession session = SessionProvider.getUserSession();

		try
		{
			if ( idAccesso != null )
			{
				PraBLG blgPra = ( PraBLG ) CdtBeanBuilder.getBlg( PraBLG.class );
				// Reads the practice's procedure with its parent fetched, since both checks below
				// take the procedure or its app prefix.
				PraDACProcedimenti proc = ( PraDACProcedimenti ) blgPra.readFirstElement( session, 
																						  new CdtReadCollectionParams( " select p.procedimento "
												   															   + " from PraDACPratiche p "
																											   + " left join fetch p.procedimento.procedimentoPadre "
																											   + " where p.pkid = ? ",
																								   						   new Object[] 
																								   						   {
																								   								idPratica 
																								   						   } ) );
				if ( Ap1Utils.isZonaturaDistrettoAttiva( session, proc.getAppPrefix() ) ||
					 Ap1Utils.isContestoApo( proc.getAppPrefix(), proc ) )
				{
					zona = new CdtDTOPkLite();
					
					TerDACAccessi accesso = new TerDACAccessi();
					accesso.setPkid( idAccesso );
					accesso = Ap1TerUtils.readAccesso( session, accesso );
			
					// The zone is resolved from the practice's concession together with the
					// re-read access.
					TerDACZone zonaDAC = Ap1TerUtils.recuperaZonaturaDaDistretto( 
						session, 
						Ap1PraUtils.getConces( session, idPratica, false ),
						accesso
					);
					if ( zonaDAC != null )
					{
						zona.setPkid( zonaDAC.getPkid() );
						zona.setAsString( zonaDAC.getDes() );
					}
				}
			}
		}
		catch ( SagaException e )
		{
			throw( MsgExceptionHandler.handle( e ) );
		}
		catch (RemoteException e) {
			throw( MsgExceptionHandler.handle( e ) );
		}
		return zona;
	}
	
	/**
	 * Always returns a non-null object; if the access cannot be read, id, label, municipality and
	 * area are all left unset.
	 */
	public PraDTOAccessoLite getAcessoLite( Long idAccesso )throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		PraDTOAccessoLite accessoLite = new PraDTOAccessoLite();
		try
		{
			
				TerDACAccessi accessoDAC = new TerDACAccessi();
				accessoDAC.setPkid( idAccesso );
				accessoDAC = Ap1TerUtils.readAccesso( session, accessoDAC );
				if(accessoDAC!=null)
				{
					accessoLite.setPkid(accessoDAC.getPkid());
					accessoLite.setAsString(accessoDAC.getDes());
					if(accessoDAC.getComune()!=null)
					{
						CdtDTOPkLite comune = new CdtDTOPkLite();
						comune.setPkid(accessoDAC.getComune().getPkid());
						comune.setAsString(accessoDAC.getComune().getDes());
						accessoLite.setComune(comune);
					}
					if(accessoDAC.getArea()!=null)
					{
						CdtDTOPkLite area = new CdtDTOPkLite();
						area.setPkid(accessoDAC.getArea().getPkid());
						area.setAsString(accessoDAC.getArea().getDes());
						accessoLite.setArea(area);
					}
				}
			
		}
		catch ( SagaException e )
		{
			throw( MsgExceptionHandler.handle( e ) );
		}
		catch ( RemoteException e )
		{
			throw( MsgExceptionHandler.handle( e ) );
		}
		return accessoLite;
	}
	
	/**
	 * True when the "PNL_DATPROG" item, converted to its item key, is not among the objects hidden
	 * for the practice's tab configuration.
	 */
	public boolean hasDatiProgetto( Long idPratica ) throws WebException {
		String voce = PraPriUtils.getPraticheFlatConnector().convertiOggettoVoce( "PNL_DATPROG" );
		return !PraPriUtils.getPraticheFlatConnector().getOggettiToHidden(
				SessionProvider.getUserSession(),
				PraPriUtils.getPraticheFlatConnector().readByPkid( null, idPratica ),
				PraDTOProcedimentiTab.TIPO_TAB,
				new String[] { "PNL_DATPROG" }
			).contains( voce );
	}
	
	/**
	 * Lists the practice's projects ordered by progrint, each as an unselected combobox entry
	 * labelled by the project's text form and keyed by its pkid.
	 */
	public List<PraDTOCtlComboboxDataSourceElement> getListaDatiProgetto(Long idPratica) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		List<PraDTOCtlComboboxDataSourceElement> out = new ArrayList<>();
		try
		{
			PraBLG praBLG = ( PraBLG ) CdtBeanBuilder.getBlg( PraBLG.class );
			List<ApeDACProge> result = praBLG.readCollection( 
					session, 
					new CdtReadCollectionParams( " select a "
							+ " from ApeDACProge a "
							+ " left join fetch a.pratica "
							+ " left join fetch a.pratica.procedimento "
							+ " left join fetch a.pratica.procedimento.procedimentoPadre "
							+ " where a.pratica.pkid =? "
							+ " order by a.progrint ",
							new Object[]{
									idPratica
							}
					)
			);
			
			for(ApeDACProge p : result) {
				// The session is attached to each entity before toString builds its label.
				p.setUserSession(session);
				out.add(new PraDTOCtlComboboxDataSourceElement(p.toString(),p.getPkid(),false));
			}
			
			return out;
		} catch (SagaException e) {
			throw( MsgExceptionHandler.handle( e ) );
		}catch (RemoteException e) {
			throw( MsgExceptionHandler.handle( e ) );
		}
	}


	/**
	 * Order matters: the access is resolved first, then the project is filled in if missing, and
	 * only then is the DTO handed to the inherited save.
	 */
	@Override
	public PraDTOUbicazioni save(PraDTOUbicazioni praDTOUbicazioni) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();


		//Valorizzo accesso
		praDTOUbicazioni.setAccesso(trovaAccessoOCrealo(session,praDTOUbicazioni));

		try {
			//Se non valorizzo il progetto, controllo se ne esiste
			ApeBLG apeBLG = ( ApeBLG ) CdtBeanBuilder.getBlg( ApeBLG.class );
			// The project is only defaulted when the project-data panel is visible for the
			// practice and the caller sent no project.
			boolean hasDatiProgetto =	PraPriUtils.getUbicazioniConnector().hasDatiProgetto(praDTOUbicazioni.getPratica().getPkid());
			if(hasDatiProgetto && praDTOUbicazioni.getProge()==null)
			{
				CdtDACQuery query = new CdtDACQuery();
				query.select("a")
				.from("ApeDACProge a left join fetch a.pratica")
				.where("a.pratica.pkid = ? ")
				.orderBy("a.numint, a.pkid ASC");

				query.addParam(praDTOUbicazioni.getPratica().getPkid());
				ApeDACProge firstProgeDAC = (ApeDACProge) apeBLG
						.readCollection(session, query)
						.getFirstDAC();

				if(firstProgeDAC!=null)
				{
					CdtDTOPkLite firstProgeDto = new CdtDTOPkLite();
					firstProgeDto.setPkid(firstProgeDAC.getPkid());
					firstProgeDto.setAsString((String)firstProgeDAC.toString(session));
					praDTOUbicazioni.setProge(firstProgeDto);
				}
				else
				{
					//devo prendere la concessione e creare un progetto
					ApeDACConces conces = Ap1PraUtils.getConces(session, praDTOUbicazioni.getPratica().getPkid(), false);
					ApeDACProge newProge = new ApeDACProge();
					newProge.setConces(conces);
					newProge.setPratica(conces.getPratica());
					newProge.setCreated();
					newProge.setDataIns(Ap1Utils.getDataCorrente());
					newProge.setNumint(1L); //Progetto n. 1
					newProge = (ApeDACProge) apeBLG.save(session, newProge);
				
					CdtDTOPkLite firstProgeDto = new CdtDTOPkLite();
					firstProgeDto.setPkid(newProge.getPkid());
					firstProgeDto.setAsString((String)newProge.toString(session));
					praDTOUbicazioni.setProge(firstProgeDto);

				}

			}
		} catch (RemoteException e) {
			throw( MsgExceptionHandler.handle( e ) );
		} catch (SagaException e) {
			throw( MsgExceptionHandler.handle( e ) );
		}
		return super.save(praDTOUbicazioni);
	}


	/**
	 * Creates an access in the territory data only for kilometric precision with an area id and
	 * kmInizio present; in every other case the DTO's own access is returned unchanged.
	 */
	private CdtDTOPkLite trovaAccessoOCrealo(AutCFGUserSession session,
			PraDTOUbicazioni praDTOUbicazioni) throws WebException {

		CdtDTOPkLite accessoDTO = praDTOUbicazioni.getAccesso();
		if(PraDACUbicazioni.PRECISIONE_CHILOMETRICA.equals(praDTOUbicazioni.getPrecisione()) && 
				praDTOUbicazioni.getAree()!=null && praDTOUbicazioni.getAree().getPkid()!=null
				&& praDTOUbicazioni.getKmInizio()!=null
				)
		{
			try {
				TerDACAree areaDAC = (TerDACAree) TerUtils.getBLGAree().read(session, new TerDACAree(), praDTOUbicazioni.getAree().getPkid());
				areaDAC = Ap1TerUtils.readArea( session, areaDAC );
				// The kilometre value is converted to a house number, and intValue drops any
				// fractional part before the access is created on the re-read area.
				int civico = ApoUtils.ottieniValoreMDalKm(praDTOUbicazioni.getKmInizio()).intValue();
				TerDACAccessi accesso = Ap1TerUtils.creaAccessoInTerritorioDaAreaECivico(session, areaDAC, civico);
				accessoDTO =  (CdtDTOPkLite) PraCoreUtils.dacToDtoPkLite(accesso);
			    
			} catch (SagaException e) {
				throw( MsgExceptionHandler.handle( e ) );
			} catch (RemoteException e) {
				throw( MsgExceptionHandler.handle( e ) );
			}
		}
		return accessoDTO;
	}
}
