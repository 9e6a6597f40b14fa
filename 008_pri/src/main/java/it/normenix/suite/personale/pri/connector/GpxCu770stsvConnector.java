/*
 * Reads and saves the detail rows of a 770 record, identified by its pkid, in its "ST" and "SV"
 * sections, and returns them as DTOs. Every call gets a GpxBLGCUD770 bean from CdtBeanBuilder,
 * queries rows filtered by codProspetto and codSezione, and converts DACs to DTOs with the
 * inherited mapper or the intermediary mapper. ST uses sections 0 to 3, and section 3 rows hang
 * under intermediary records; SV uses section 0 as a header and section 1 as its rows. The save
 * methods first require the parent 770 record's codStato770 to equal "2". SagaException and
 * RemoteException are turned into WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTO770interm;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770stsv;
import it.normenix.suite.personale.pri.mapper.Gpx770intermMapper;
import it.normenix.suite.personale.pri.mapper.GpxCu770stsvMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDAC770interm;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACCu770stsv;
import it.saga.pubblici.personale.impl.GpxBLGCUD770;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The result of getMapper() is cast to GpxCu770stsvMapper throughout before its typed toDAC,
 * toDTO, toDACArray and toDTOList conversions are called.
 */
public class GpxCu770stsvConnector extends CdtCrudConnector<GpxBLGCUD770, GpxDTOCu770stsv, GpxDACCu770stsv, GpxCu770stsvMapper> {

	/**
	 * Created once per connector through the MapStruct factory; salvaLstInterm and caricaLista3
	 * use it for the GpxDAC770interm and GpxDTO770interm conversions.
	 */
	private final Gpx770intermMapper gpx770intermMapper = Mappers.getMapper(Gpx770intermMapper.class);

	/**
	 * Passes the bean, DTO, DAC and mapper classes to the base connector unchanged.
	 */
	public GpxCu770stsvConnector(Class<GpxBLGCUD770> ejbClass, Class<GpxDTOCu770stsv> dtoClass, Class<GpxDACCu770stsv> dacClass, Class<GpxCu770stsvMapper> mapperClass) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapperClass);
	}



	/**
	 * Writes the ST section 3 intermediaries in lst and then returns the freshly reloaded list
	 * from caricaLista3. A null lst writes nothing but still reloads.
	 */
	public List<GpxDTO770interm> salvaLstInterm(AutCFGUserSession session, List<GpxDTO770interm> lst, Long pkid) throws WebException {
		try{
			GpxBLGCUD770 blg = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);

			// A missing parent, where read returns null, and a parent whose state is not "2" are
			// both rejected before anything is written.
			GpxDACCu770 dacCu770Riferimento = blg.read(session, new GpxDACCu770(), pkid);
			if(dacCu770Riferimento==null || !"2".equals(dacCu770Riferimento.getCodStato770()))
				throw MsgExceptionHandler.handle(new SagaException(new Exception("Attenzione non \u00c3\u00a8 possibile procedere con l'operazione. Controllare lo stato attuale attraverso il refresh della pagina")));

			if(lst != null){
				// Each converted intermediary is forced to prospetto "ST", section "3" and the
				// checked parent, whatever the caller sent.
				GpxDAC770interm[] lstDAC = gpx770intermMapper.toDACArray(lst);
				for(GpxDAC770interm dacInterm : lstDAC){
					dacInterm.setCodProspetto("ST");
					dacInterm.setCodSezione("3");
					dacInterm.setCu770(dacCu770Riferimento);
					// A null pkid is treated as an insert and is checked before getCRUD(). A new
					// row flagged for deletion is therefore still saved.
					if(dacInterm.getPkid() == null){
						// il nuovo intermediario va salvato prima di collegarvi le righe di dettaglio
						if(dacInterm.getArrayCu770stsv() != null && dacInterm.getArrayCu770stsv().length > 0){
							// The detail rows are detached before the first save and then
							// reattached to the instance that save returns. Each row then
							// references the persisted intermediary, and the second save stores
							// them.
							GpxDACCu770stsv[] lstST = dacInterm.getArrayCu770stsv();
							dacInterm.setArrayCu770stsv(null);
							dacInterm = (GpxDAC770interm) blg.save(session, dacInterm);
							for(GpxDACCu770stsv dacST : lstST){
								dacST.setDac770interm(dacInterm);
							}
							dacInterm.setArrayCu770stsv(lstST);
							dacInterm = (GpxDAC770interm) blg.save(session, dacInterm);
						}
						else
							blg.save(session, dacInterm);
					} else {

						// CRUD code 3 on an existing intermediary means a deletion request: the
						// DAC is marked deleted and removed. Any other code saves it as an update.
						if (dacInterm.getCRUD() == 3){
							dacInterm.setDeleted();
							blg.delete(session, dacInterm);
						}
						else {
							blg.save(session, dacInterm);
						}
					}
				}
			}

			// Reloading means the caller receives database ids and the query's ordering rather
			// than its own input.
			return caricaLista3(session, pkid);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Saves ST sections 1 and 2 together with their header DTO. The list holds section 1 rows and
	 * the array holds section 2 rows, matching how the result is reloaded below. Both must be
	 * non-null, because size() and length are read without checks.
	 */
	public GpxDTOCu770stsv salva(AutCFGUserSession session, GpxDTOCu770stsv dto, Long pkid) throws WebException {
		try {
			GpxBLGCUD770 blg = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);

			GpxDACCu770 dacCu770Riferimento = blg.read(session, new GpxDACCu770(), pkid);
			// Unlike salvaLstInterm, this guard throws a plain SagaException, which the catch
			// below passes to MsgExceptionHandler.
			if(dacCu770Riferimento==null || !"2".equals(dacCu770Riferimento.getCodStato770()))
				throw new SagaException(new Exception("Attenzione non \u00c3\u00a8 possibile procedere con l'operazione. Controllare lo stato attuale attraverso il refresh di pagina"));

			List<GpxDTOCu770stsv> lstSTSV = dto.getArrayCU770stsv();
			GpxDTOCu770stsv[] lstSTSV2 = dto.getArrayCU770stsv2();

			boolean isRowNotEmpty1 = false;
			boolean isRowNotEmpty2 = false;

			// The flag is recomputed for each row and the loop stops at the first row with any
			// listed field set. It ends true only if some row is non-empty, and stays false for an
			// empty list.
			for(int i = 0; i < lstSTSV.size(); i++) {
				isRowNotEmpty1 = lstSTSV.get(i).getDta014() != null ||
								 lstSTSV.get(i).getCod013() != null ||
								 lstSTSV.get(i).getFlg012() != null ||
								 lstSTSV.get(i).getCod011() != null ||
								 lstSTSV.get(i).getCod010() != null ||
								 lstSTSV.get(i).getFlg009() != null ||
								 lstSTSV.get(i).getImp008() != null ||
								 lstSTSV.get(i).getImp007() != null ||
								 lstSTSV.get(i).getImp006() != null ||
								 lstSTSV.get(i).getImp005() != null ||
								 lstSTSV.get(i).getImp004() != null ||
								 lstSTSV.get(i).getImp003() != null ||
								 lstSTSV.get(i).getImp002() != null ||
								 lstSTSV.get(i).getQta001mm() != null ||
								 lstSTSV.get(i).getQta001aa() != null ||
								 lstSTSV.get(i).getCod002() != null ||
								 lstSTSV.get(i).getCfs001() != null ||
								 lstSTSV.get(i).getCod015() != null ||
								 lstSTSV.get(i).getImp016() != null;

				if(isRowNotEmpty1)
					break;
			}
			for(int i = 0; i < lstSTSV2.length; i++) {
				isRowNotEmpty2 = lstSTSV2[i].getDta014() != null ||
								 lstSTSV2[i].getCod013() != null ||
								 lstSTSV2[i].getFlg012() != null ||
								 lstSTSV2[i].getCod011() != null ||
								 lstSTSV2[i].getCod010() != null ||
								 lstSTSV2[i].getFlg009() != null ||
								 lstSTSV2[i].getImp008() != null ||
								 lstSTSV2[i].getImp007() != null ||
								 lstSTSV2[i].getImp006() != null ||
								 lstSTSV2[i].getImp005() != null ||
								 lstSTSV2[i].getImp004() != null ||
								 lstSTSV2[i].getImp003() != null ||
								 lstSTSV2[i].getImp002() != null ||
								 lstSTSV2[i].getQta001mm() != null ||
								 lstSTSV2[i].getQta001aa() != null ||
								 lstSTSV2[i].getCod002() != null ||
								 lstSTSV2[i].getCfs001() != null ||
								 lstSTSV2[i].getCod015() != null ||
								 lstSTSV2[i].getImp016() != null;

				if(isRowNotEmpty2)
					break;
			}

			// A section passes as a whole if at least one of its rows has data. For example,
			// section 1 with two all-null rows and section 2 with one row where imp002 is set
			// gives false for section 1 and true for section 2, so the save proceeds and the empty
			// rows are saved too.
			boolean hasRowChanged = (isRowNotEmpty1 && lstSTSV.size() > 0) || (isRowNotEmpty2 && lstSTSV2.length > 0);

			// With no rows in either section, sommaRighe is 0 and the save still runs, with empty
			// arrays.
			int sommaRighe = lstSTSV.size() + lstSTSV2.length;


			if(hasRowChanged || sommaRighe == 0){
				// The header and both sections are converted and saved in a single save call, with
				// the header marked as updated.
				GpxDACCu770stsv dac = ((GpxCu770stsvMapper) getMapper()).toDAC(dto);
				dac.setUpdated();
				dac.setArrayCu770stsv(((GpxCu770stsvMapper) getMapper()).toDACArray(dto.getArrayCU770stsv()));
				dac.setArrayCu770stsv2(((GpxCu770stsvMapper) getMapper()).toDAC(dto.getArrayCU770stsv2()));
				dac = (GpxDACCu770stsv) blg.save(session, dac);

				// A null result from save makes the method return null. Otherwise sections 1 and 2
				// are re-read, ordered by year then month, so the returned DTO shows the persisted
				// rows.
				if (dac != null) {
					List<GpxDACCu770stsv> listaCu770stsv1 = blg.readCollection(
						session,
						"select a from GpxDACCu770stsv a left join fetch a.cu770 where a.cu770.pkid=? and a.codProspetto = 'ST' and a.codSezione = '1' order by a.qta001aa asc, a.qta001mm asc",
						new Object[]{pkid}).getList();

					if(listaCu770stsv1 != null) {
						dac.setArrayCu770stsv(listaCu770stsv1.toArray(new GpxDACCu770stsv[listaCu770stsv1.size()]));
					}

					List<GpxDACCu770stsv> listaCu770stsv2 = blg.readCollection(
						session,
						"select a from GpxDACCu770stsv a left join fetch a.cu770 where a.cu770.pkid=? and a.codProspetto = 'ST' and a.codSezione = '2' order by a.qta001aa asc, a.qta001mm asc",
						new Object[]{pkid}).getList();

					if(listaCu770stsv2 != null) {
						dac.setArrayCu770stsv2(listaCu770stsv2.toArray(new GpxDACCu770stsv[listaCu770stsv2.size()]));
					}

					// Section 1 goes back to a List through toDTOList, and section 2 stays an
					// array through toDTO.
					dto = ((GpxCu770stsvMapper) getMapper()).toDTO(dac);
					dto.setArrayCU770stsv(((GpxCu770stsvMapper) getMapper()).toDTOList(dac.getArrayCu770stsv()));
					dto.setArrayCU770stsv2(((GpxCu770stsvMapper) getMapper()).toDTO(dac.getArrayCu770stsv2()));
					return dto;
				}

				return null;
			} else{
				// Reached when rows exist but every row in both sections has all the checked
				// fields null.
				throw MsgExceptionHandler.handle(new SagaException(new Exception("Attenzione non \u00c3\u00a8 possibile procedere con l'operazione. Si sta cercando di salvare righe vuote in una delle sezioni")));
			}


		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Loads the ST section 3 intermediaries of the 770 record, ordered by desInterm. Each one then
	 * gets its own rows, so there is one extra query per intermediary.
	 */
	public List<GpxDTO770interm> caricaLista3(AutCFGUserSession session, Long pkid) throws WebException {
		try {
			GpxBLGCUD770 blg = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);

			List<GpxDAC770interm> lista770interm = blg.readCollection(
					session,
					"select a from GpxDAC770interm a left join fetch a.cu770 where a.cu770.pkid=? and a.codProspetto = 'ST' and a.codSezione = '3' order by a.desInterm",
					new Object[]{pkid}).getList();

			for(GpxDAC770interm dac770interm : lista770interm) {
				// Rows are filtered by both the parent pkid and the intermediary's pkid, ordered
				// by qta001aa then qta001mm.
				List<GpxDACCu770stsv> listaCu770stsv3 = blg.readCollection(
						session,
						"select a from GpxDACCu770stsv a left join fetch a.cu770 where a.cu770.pkid=? and a.codProspetto = 'ST' and a.codSezione = '3' and a.dac770interm.pkid=? order by a.qta001aa asc, a.qta001mm asc",
						new Object[]{pkid, dac770interm.getPkid()}).getList();

				// Attaches the rows to the intermediary so the mapper can convert them together
				// into GpxDTO770interm.
				dac770interm.setArrayCu770stsv(listaCu770stsv3.toArray(new GpxDACCu770stsv[listaCu770stsv3.size()]));
			}

			if (lista770interm == null) {
				return null;
			}

			return gpx770intermMapper.toDTO(lista770interm);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns the ST section 2 rows of the 770 record, ordered by year then month, or null when
	 * the query list is null.
	 */
	public List<GpxDTOCu770stsv> caricaLista2(AutCFGUserSession session, Long pkid) throws WebException {
		try {
			GpxBLGCUD770 blg = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);

			List<GpxDACCu770stsv> listaCu770stsv1 = blg.readCollection(
					session,
					"select a from GpxDACCu770stsv a left join fetch a.cu770 where a.cu770.pkid=? and a.codProspetto = 'ST' and a.codSezione = '2' order by a.qta001aa asc, a.qta001mm asc",
					new Object[]{pkid}).getList();

			if (listaCu770stsv1 == null) {
				return null;
			}

			return ((GpxCu770stsvMapper) getMapper()).toDTO(listaCu770stsv1);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Same as caricaLista2, but for ST section 1.
	 */
	public List<GpxDTOCu770stsv> caricaLista1(AutCFGUserSession session, Long pkid) throws WebException {
		try {
			GpxBLGCUD770 blg = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);

			List<GpxDACCu770stsv> listaCu770stsv1 = blg.readCollection(
					session,
					"select a from GpxDACCu770stsv a left join fetch a.cu770 where a.cu770.pkid=? and a.codProspetto = 'ST' and a.codSezione = '1' order by a.qta001aa asc, a.qta001mm asc",
					new Object[]{pkid}).getList();

			if (listaCu770stsv1 == null) {
				return null;
			}

			return ((GpxCu770stsvMapper) getMapper()).toDTO(listaCu770stsv1);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns a one-element list holding the ST section 0 row of the 770 record. When none is
	 * stored, it returns a new, unsaved row linked to the parent.
	 */
	public List<GpxDTOCu770stsv> caricaPannelloST(AutCFGUserSession session, Long pkid) throws WebException {

		try {
			GpxBLGCUD770 blg = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);

			GpxDACCu770 dacCu770Riferimento = new GpxDACCu770();
			dacCu770Riferimento.selEnteaz();
			dacCu770Riferimento.sel4ToString();

			// The prototype with its two selection calls is passed to read, and the parent it
			// returns is used only when building the placeholder row.
			dacCu770Riferimento = blg.read(session, dacCu770Riferimento, pkid);

			GpxDACCu770stsv dac = blg.readCollection(
				session,
				"select a from GpxDACCu770stsv a left join fetch a.cu770 where a.cu770.pkid=? and a.codProspetto = 'ST' and a.codSezione = '0'",
				new Object[] { pkid }).getFirstDAC();

			// A row that comes back without a pkid is treated the same as no row.
			if (dac == null || dac.getPkid() == null) {
				dac = new GpxDACCu770stsv();
				dac.setCu770(dacCu770Riferimento);
				dac.setCodProspetto("ST");
				dac.setCodSezione("0");
			}

			List<GpxDTOCu770stsv> list = new ArrayList<GpxDTOCu770stsv>();
			list.add(((GpxCu770stsvMapper) getMapper()).toDTO(dac));

			return list;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Returns the SV section 1 rows of the 770 record, ordered by year then month, as DTOs.
	 */
	public List<GpxDTOCu770stsv> caricaGrigliaSV(AutCFGUserSession session, Long cu770pkid
	) throws WebException {

		try {
			GpxBLGCUD770 blgCUD770 = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);


			List<GpxDACCu770stsv> listaCu770stsv = getListaCu770stsvCod1(
				session,
				blgCUD770,
				cu770pkid
			);

			return ((GpxCu770stsvMapper) getMapper()).toDTO(listaCu770stsv);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Wraps the SV section 0 header in a one-element list and sets its display text. When none is
	 * stored, it uses an unsaved header linked to the parent looked up by pkid.
	 */
	public List<GpxDTOCu770stsv> getListDTOCu770stsvCod0ByCu770pkid(AutCFGUserSession session, Long cu770pkid) throws WebException {
		try {
			GpxBLGCUD770 blgCUD770 = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);

			List<GpxDTOCu770stsv> result = new ArrayList<>();

			GpxDACCu770stsv dac = getDACCu770stsvCod0ByCu770pkid(
				session,
				blgCUD770,
				cu770pkid
			);

			if (dac == null) {
				GpxDACCu770 dacCu770Riferimento = getDACCu770ByPkid(session, blgCUD770, cu770pkid);
				dac = new GpxDACCu770stsv();
				dac.setCu770(dacCu770Riferimento);
				dac.setCodProspetto("SV");
				dac.setCodSezione("0");
			}

			GpxDTOCu770stsv dto = ((GpxCu770stsvMapper) getMapper()).toDTO(dac);
			dto.setAsString("Trattenute di addizionali comunali all'Irpef");

			result.add(dto);

			return result;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Same lookup and fallback as getListDTOCu770stsvCod0ByCu770pkid, but returns the DTO itself
	 * without setting the display text.
	 */
	public GpxDTOCu770stsv getDTOCu770stsvCod0ByCu770pkid(AutCFGUserSession session, Long cu770pkid) throws WebException {
		try {
			GpxBLGCUD770 blgCUD770 = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);

			GpxDACCu770stsv dac = getDACCu770stsvCod0ByCu770pkid(
				session,
				blgCUD770,
				cu770pkid
			);

			if (dac == null) {
				GpxDACCu770 dacCu770Riferimento = getDACCu770ByPkid(session, blgCUD770, cu770pkid);
				dac = new GpxDACCu770stsv();
				dac.setCu770(dacCu770Riferimento);
				dac.setCodProspetto("SV");
				dac.setCodSezione("0");
			}

			return ((GpxCu770stsvMapper) getMapper()).toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Saves the SV header together with its section 1 rows in one save call. The parent pkid is
	 * taken from dto.getCu770(), which must therefore be non-null.
	 */
	public GpxDTOCu770stsv salvaSV(AutCFGUserSession session, GpxDTOCu770stsv dto) throws WebException {

		try{
			GpxBLGCUD770 blgCUD770 = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);
			Long cu770pkid = dto.getCu770().getPkid();

			GpxDACCu770 dacCu770Riferimento = getDACCu770ByPkid(session, blgCUD770, cu770pkid);
			if(dacCu770Riferimento==null || !"2".equals(dacCu770Riferimento.getCodStato770()))
				throw new SagaException(new Exception("Attenzione non \u00c3\u00a8 possibile procedere con l'operazione. Controllare lo stato attuale attraverso il refresh di pagina"));

			GpxDACCu770stsv auxdac = getDACCu770stsvCod0ByCu770pkid(
				session,
				blgCUD770,
				cu770pkid
			);

			// Without a stored header a new one is created, so the save below inserts it.
			// Otherwise the stored header is updated.
			if( auxdac == null ) {
				auxdac = new GpxDACCu770stsv();
				auxdac.setCodProspetto("SV");
				auxdac.setCodSezione("0");

			}
			// Only cfs001 and cod002 are copied from the DTO onto the header. The other header
			// fields keep their stored values.
			auxdac.setCfs001(dto.getCfs001());
			auxdac.setCod002(dto.getCod002());
			auxdac.setCu770(dacCu770Riferimento);

			auxdac.setArrayCu770stsv(null);
			List<GpxDACCu770stsv> lstSTSV = new ArrayList<GpxDACCu770stsv>();
			// Every row in the DTO list is sent to the save, including rows being deleted.
			for(GpxDTOCu770stsv dtoCod1 : dto.getArrayCU770stsv() ){
				GpxDACCu770stsv dac = ((GpxCu770stsvMapper) getMapper()).toDAC(dtoCod1);

				// le righe senza dati significativi vengono eliminate
				if(
					(dtoCod1.getQta001aa() == null || dtoCod1.getQta001aa().equals(0)) &&
					(dtoCod1.getQta001mm() == null || dtoCod1.getQta001mm().equals(0)) &&
					(dtoCod1.getImp002() == null || dtoCod1.getImp002().equals(0d)) &&
					(dtoCod1.getImp006() == null || dtoCod1.getImp006().equals(0d)) &&
					(dtoCod1.getImp007() == null || dtoCod1.getImp007().equals(0d)) &&
					(dtoCod1.getImp008() == null || dtoCod1.getImp008().equals(0d)) &&
					dtoCod1.getFlg009() == null &&
					dtoCod1.getCod010() == null &&
					dtoCod1.getCod011() == null &&
					dtoCod1.getDta014() == null &&
					dtoCod1.getCod015() == null &&
					dtoCod1.getImp016() == null
				){
					// For example, a row with every checked field null is marked deleted even if
					// cod013 or imp003 to imp005 are set, because those fields are not part of the
					// test.
					dac.setDeleted();

				}
				// Each row is forced to the parent and to SV section 1. Nested arrays and the
				// header-only fields cfs001 and cod002 are cleared, so those two values live only
				// on the header.
				dac.setCu770(dacCu770Riferimento);
				dac.setCodProspetto("SV");
				dac.setCodSezione("1");
				dac.setArrayCu770stsv(null);
				dac.setCfs001(null);
				dac.setCod002(null);
				lstSTSV.add(dac);
			}

			GpxDACCu770stsv[] arrStsv = lstSTSV.toArray(new GpxDACCu770stsv[lstSTSV.size()]);
			auxdac.setArrayCu770stsv(arrStsv);
			// Clearing the second array means this save sends only the section 1 rows.
			auxdac.setArrayCu770stsv2(null);

			auxdac = (GpxDACCu770stsv)blgCUD770.save(session, auxdac);

			// Maps the header that save returned.
			return ((GpxCu770stsvMapper) getMapper()).toDTO(auxdac);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}




	/**
	 * Builds the query with the DAC's class name and returns the SV section 1 rows of the parent,
	 * ordered by year then month.
	 */
	private List<GpxDACCu770stsv> getListaCu770stsvCod1(
		AutCFGUserSession session,
		GpxBLGCUD770 blgCUD770,
		Long cu770pkid
	) throws SagaException, RemoteException {
		String SQL = new StringBuilder()
			.append("select a from ").append( GpxDACCu770stsv.class.getName() ).append(" a ")
			.append("left join fetch a.cu770 ")
			.append("where a.cu770.pkid=? ")
			.append("and a.codProspetto = 'SV' ")
			.append("and a.codSezione = '1' ")
			.append("order by a.qta001aa asc, a.qta001mm asc")
			.toString();

		return blgCUD770.readCollection(session, SQL, new Object[]{cu770pkid}).getList();
	}

	/**
	 * Returns the first SV section 0 row of the parent through getFirstDAC. Callers treat a null
	 * result as no header stored.
	 */
	private GpxDACCu770stsv getDACCu770stsvCod0ByCu770pkid(
		AutCFGUserSession session,
		GpxBLGCUD770 blgCUD770,
		Long cu770pkid
	) throws SagaException, RemoteException {
		String SQL = new StringBuilder()
			.append("select a from ").append( GpxDACCu770stsv.class.getName() ).append(" a ")
			.append("left join fetch a.cu770 ")
			.append("where a.cu770.pkid=? ")
			.append("and a.codProspetto = 'SV' ")
			.append("and a.codSezione = '0'")
			.toString();
		return (GpxDACCu770stsv) blgCUD770
			.readCollection(session, SQL, new Object[]{cu770pkid}).getFirstDAC();
	}

	/**
	 * Looks up the parent 770 record by pkid with a query and takes its first result, instead of
	 * using blg.read as the ST methods do.
	 */
	private GpxDACCu770 getDACCu770ByPkid(
		AutCFGUserSession session,
		GpxBLGCUD770 blgCUD770,
		Long pkid
	) throws SagaException, RemoteException {
		String SQL = new StringBuilder()
			.append("select dac from ").append( GpxDACCu770.class.getName() ).append(" dac ")
			.append("where dac.pkid=? ")
			.toString();
		return (GpxDACCu770) blgCUD770
			.readCollection(session, SQL, new Object[]{pkid}).getFirstDAC();
	}
}
