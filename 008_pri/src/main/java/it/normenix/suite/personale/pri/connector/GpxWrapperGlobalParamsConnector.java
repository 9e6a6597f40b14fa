/*
 * Builds the grid of global menu parameters for the "gpx" or "krn" web application and saves
 * edited rows back. getListaGlobalParams takes the menu entries for webString and reads the stored
 * global parameters whose key ends with webString. It pairs each entry with its stored row by key,
 * or with a new default row, and maps each pair into a DTO. getListaGlobalParamsForDto converts
 * grid DTOs into string parameter descriptors and passes them to AutBLGParameters.alterParameters
 * as updates only. SagaException and RemoteException are rethrown as WebException through
 * MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapperGlobalPar;
import it.normenix.suite.personale.pri.mapper.GpxCustomMapper;
import it.saga.library.authentication.AutBLGParameters;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutDACGlobalParams;
import it.saga.library.authentication.AutDACStringParamDescriptor;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACWrapperGlobalPar;
import it.saga.pubblici.personale.utils.mobile.GpxTypeMenuWebApp;
import it.saga.pubblici.presenzeassenze.utils.webapp.KrnTypeMenuWebApp;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxWrapperGlobalParamsConnector {

	/**
	 * Used only in convert, to turn the DTO insert and update user ids into Long values.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	/*
	 * Riempie l'array di GpxDTOWrapperGlobalPar con la lista dei parametri globali per l'applicativo passato come parametro
	 */
	public GpxDTOWrapperGlobalPar[] getListaGlobalParams(AutCFGUserSession session, String webString, String appPrefix) throws WebException {
		try {
			// listVM stays empty for any prefix other than "gpx" or "krn", so no rows are built
			// and the method returns null.
			List listVM=new ArrayList();
			AutBLGParameters blgParameters=(AutBLGParameters) CdtBeanBuilder.getBlg(AutBLGParameters.class);



			if ("gpx".equals(appPrefix)) {

				listVM= GpxTypeMenuWebApp.getTypeDatoForTProv(webString);
			}
			else if ("krn".equals(appPrefix)) {
				listVM= KrnTypeMenuWebApp.getTypeDatoForTProv(webString);
			}


			//leggo tutti i param sul database
			List<AutDACGlobalParams> listParamsRead = readParams(session,blgParameters,webString, appPrefix);

			//elenco che diventerà la tabella (in un oggetto ad hoc per il dac)
			List<GpxDACWrapperGlobalPar> rows = new ArrayList<GpxDACWrapperGlobalPar>();
			//elenco che diventerà la tabella (nel dto utilizzato per la grid) 
			List<GpxDTOWrapperGlobalPar> rowsDTO = new ArrayList<GpxDTOWrapperGlobalPar>();

			// Each menu entry yields exactly one row, in menu order rather than database order,
			// whether or not a stored parameter exists for it.
			for (int i=0;i<listVM.size();i++) {

				if ("gpx".equals(appPrefix)) {
					GpxTypeMenuWebApp	gpxTypeMenuWebApp =(GpxTypeMenuWebApp) listVM.get(i);
					// Matches on exact key equality against the rows read above; null means the
					// entry has never been stored.
					GpxDACWrapperGlobalPar par = readDACToList(listParamsRead, gpxTypeMenuWebApp.getVal());
					if (par == null)
						rows.add(createDACParam(gpxTypeMenuWebApp));
					else 
					{
						// Stored rows carry no menu text, so the description always comes from the
						// menu entry.
						par.setDesMenuItem(gpxTypeMenuWebApp.getDes());
						rows.add(par);
					}
				}
				else if ("krn".equals(appPrefix)) {
					KrnTypeMenuWebApp	krnTypeMenuWebApp =(KrnTypeMenuWebApp) listVM.get(i);
					GpxDACWrapperGlobalPar par = readDACToList(listParamsRead, krnTypeMenuWebApp.getVal());
					if (par == null)
						rows.add(createDACParamKrn(krnTypeMenuWebApp));
					else 
					{
						par.setDesMenuItem(krnTypeMenuWebApp.getDes());
						rows.add(par);
					}
				}
			}

			//riempio l'elenco con il wrapper per la tabella
			for (int i=0;i<rows.size();i++) {
				GpxDACWrapperGlobalPar gpxDACWrapperGlobalPar = rows.get(i);
				GpxDTOWrapperGlobalPar gpxDTOWrapperGlobalPar =new GpxDTOWrapperGlobalPar();
				gpxDTOWrapperGlobalPar.setDesMenuItem(gpxDACWrapperGlobalPar.getDesMenuItem());
				gpxDTOWrapperGlobalPar.setValParItem(gpxDACWrapperGlobalPar.getValParItem());

				AutDACGlobalParams autDACGlobalParams = gpxDACWrapperGlobalPar.getPar();

				// The mapper fills the remaining DTO fields from the stored param and the wrapper,
				// and its return value replaces the DTO built above.
				GpxCustomMapper mapper = new GpxCustomMapper();
				gpxDTOWrapperGlobalPar = mapper.mapping(gpxDTOWrapperGlobalPar, autDACGlobalParams, gpxDACWrapperGlobalPar);
				rowsDTO.add(gpxDTOWrapperGlobalPar);
			}

			// An empty result gives null rather than an empty array, so callers must check for
			// null.
			if(rowsDTO.size()<=0)
				return null;

			GpxDTOWrapperGlobalPar[] 	gpxDTOWrapperGlobalPar=null;
			gpxDTOWrapperGlobalPar =rowsDTO.toArray(new GpxDTOWrapperGlobalPar[rowsDTO.size()]);


			return gpxDTOWrapperGlobalPar;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}

	private List readParams(AutCFGUserSession session,AutBLGParameters blgParameters, String webString,String appPrefix) throws WebException{
		// Scope 4 selects AutDACGlobalParams and is the same scope that convert writes on saved
		// descriptors.
		int scope = 4;

		//query
		String query = scope == 4 ?
				"from AutDACGlobalParams p " :  "from AutDACUserParams p ";

		// where
		String where = "";

		// listaParametri
		ArrayList queryPars = new ArrayList();


		if(scope == 2){
			where += (where.length()>0?"and ":"") + "p.idUser = ? ";
			try{
				queryPars.add(session.getLogonUser().getPkid());
			}catch (AutEXCSessionException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}

		// With a null appPrefix this filter is skipped, so parameters of every application are
		// read.
		if(appPrefix != null){
			where += (where.length()>0?"and ":"") + "p.appPrefix = ? ";
			queryPars.add(appPrefix);
		}

		where += (where.length()>0?"and ":"") + "p.paramKey like ? ";
		// Only a leading wildcard is added, so keys ending with webString match: for webString
		// "X", "ABCX" matches but "XAB" does not. Values are added in the same order as their
		// placeholders, which the positional binding relies on.
		queryPars.add("%" + webString);

		Object[] object = (queryPars.toArray());

		try {
			// The paramKey clause is always present, so where is never empty; with "gpx" the query
			// reads "from AutDACGlobalParams p where p.appPrefix = ? and p.paramKey like ? order
			// by p.appPrefix, p.paramKey " with ["gpx", "%"+webString].
			return blgParameters.readCollection(session, query + (where.length()>0?"where " + where:"") + "order by p.appPrefix, p.paramKey ", object).getList();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	private GpxDACWrapperGlobalPar createDACParam(GpxTypeMenuWebApp param) {
		GpxDACWrapperGlobalPar par = new GpxDACWrapperGlobalPar();
		// The key is the menu entry value, so a later save of this row stores it under the key the
		// menu looks up; valParItem defaults to true.
		par.getPar().setAppPrefix("gpx");
		par.getPar().setParamKey(param.getVal());
		par.setValParItem(true);
		par.setDesMenuItem(param.getDes());
		par.getPar().setCreated();
		return par;
	}

	/**
	 * Same default row as createDACParam, but tagged with the "krn" prefix.
	 */
	private GpxDACWrapperGlobalPar createDACParamKrn(KrnTypeMenuWebApp param) {
		GpxDACWrapperGlobalPar par = new GpxDACWrapperGlobalPar();
		par.getPar().setAppPrefix("krn");
		par.getPar().setParamKey(param.getVal());
		par.setValParItem(true);
		par.setDesMenuItem(param.getDes());
		par.getPar().setCreated();
		return par;
	}

	/**
	 * Linear scan that returns a wrapper around the first stored param with an equal key, or null
	 * when none matches.
	 */
	private GpxDACWrapperGlobalPar readDACToList(List listParamsRead, String Key) {
		AutDACGlobalParams obj;
		GpxDACWrapperGlobalPar retDAC;
		for (int i=0;i<listParamsRead.size();i++) {
			obj =(AutDACGlobalParams) listParamsRead.get(i);
			if (obj.getParamKey().equals(Key))
			{
				retDAC = new GpxDACWrapperGlobalPar(obj);
				return retDAC;
			}
		}
		return null;
	}






	/*
	 * Crea l'array di stringParam con	 la lista degli oggetti gpxDTOWrapperGlobalPar	 (presi dalla grid) e chiama save di AutBLGParameters
	 */
	public boolean getListaGlobalParamsForDto(AutCFGUserSession session, GpxDTOWrapperGlobalPar[] gpxDTOWrapperGlobalParArray) throws WebException{
		try {

			AutBLGParameters blgParameters=(AutBLGParameters) CdtBeanBuilder.getBlg(AutBLGParameters.class);

			// save either returns true or throws, so this method never returns false.
			save(session,blgParameters,gpxDTOWrapperGlobalParArray);

			return true;

		} catch (SagaException sagaException) {

			throw MsgExceptionHandler.handle(sagaException);
		}

	}

	private boolean  save(AutCFGUserSession session,AutBLGParameters blgParameters, GpxDTOWrapperGlobalPar[] gpxDTOWrapperGlobalParArray) throws WebException {

		List<GpxDTOWrapperGlobalPar> gpxDTOWrapperGlobalParList =Arrays.asList(gpxDTOWrapperGlobalParArray);

		try {
			List updatePar = new ArrayList<AutDACStringParamDescriptor>();
			updatePar.addAll(convert(gpxDTOWrapperGlobalParList));

			// nessun parametro viene cancellato
			List deletePar = new ArrayList<AutDACStringParamDescriptor>();

			// Passing an empty delete array makes alterParameters apply updates only.
			AutDACStringParamDescriptor[] deleteArray = new AutDACStringParamDescriptor[deletePar.size()];
			deleteArray = (AutDACStringParamDescriptor[])deletePar.toArray(deleteArray);
			AutDACStringParamDescriptor[] updateArray = new AutDACStringParamDescriptor[updatePar.size()];
			updateArray = (AutDACStringParamDescriptor[])updatePar.toArray(updateArray);

			blgParameters.alterParameters(session, deleteArray, updateArray);

			return true; 

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	private List<AutDACStringParamDescriptor> convert(List<GpxDTOWrapperGlobalPar> listParamsGrid) throws WebException {
		ArrayList<AutDACStringParamDescriptor> rows = new ArrayList<AutDACStringParamDescriptor>();
		// Gives each descriptor a distinct negative pkid in grid order: -1 for the first row, -2
		// for the second, and so on.
		int c = 1;
		AutDACStringParamDescriptor des;
		for (int i=0;i<listParamsGrid.size();i++) {
			des = new AutDACStringParamDescriptor();
			des.setPkid((long) -c);
			c++;			
			des.setRead();
			// The DTO user ids are resolved to Long through cdtMapper before being set on the
			// descriptor.
			des.setIdUtenteIns(cdtMapper.resolve(listParamsGrid.get(i).getIdUtenteIns(), Long.class));
			des.setDataIns(listParamsGrid.get(i).getDataIns());
			des.setIdUtenteUpd(cdtMapper.resolve(listParamsGrid.get(i).getIdUtenteUpd(), Long.class));
			des.setDataUpd(listParamsGrid.get(i).getDataUpd());
			des.setAppPrefix(listParamsGrid.get(i).getAppPrefix());
			des.setParamKey(listParamsGrid.get(i).getParamKey());
			des.setParamValue(listParamsGrid.get(i).getParamValue());
			// Scope 4 keeps saved rows in the same global scope that readParams queries.
			des.setScope(4);
			rows.add(des);
		}
		return rows;
	}

}
