/*
 * Converts register records between IvaDACRegistri and IvaDTORegistri, one at a time or as arrays
 * and lists. It also holds the two static copyRegistro overloads that the Calcolo and
 * LiquidazioniIva mappers call for the same fields. Reading tries cdtMapper.resolveProxy and
 * copies fields only when that returns null. Writing fills the DAC from cdtMapper.lookup between
 * resolveFakeProxy and resolveCountUpd. References to activity, global register and document
 * element become pk-lite values on the DTO and are resolved back to their DAC classes.
 */
package it.normenix.suite.iva.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTORegistri;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.iva.IvaDACAttivita;
import it.saga.pubblici.iva.IvaDACRegistri;
import it.saga.pubblici.iva.IvaDACRegistriGlobali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Maps IvaDACRegistri and IvaDTORegistri; activity and global payment are references. Its field copies serve the other mappers of IvaDACRegistri.
 */
public class IvaRegistriMapperImpl
	extends
		IvaRegistriMapper {

	/**
	 * Instance helpers come from MapStruct's Mappers factory, and the static copyRegistro
	 * overloads receive them as parameters instead of reading these fields.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public IvaDTORegistri toDTO(
		IvaDACRegistri dac
	) throws WebException {
		if(dac == null) {
			return null;
		}

		IvaDTORegistri ivaDTORegistri = new IvaDTORegistri();

		// A non-null result is the answer, and the new DTO, the copy and resolveToString are all
		// skipped.
		IvaDTORegistri target = cdtMapper.resolveProxy(ivaDTORegistri, dac);
		if(target != null) {
			return target;
		}

		// The (dac, dto) argument order selects the DAC-to-DTO overload, because the two overloads
		// differ only in parameter order.
		copyRegistro(cdtMapper, msgMessagesMapper, dac, ivaDTORegistri);

		CdtMapper.resolveToString(ivaDTORegistri, dac);
		return ivaDTORegistri;
	}

	@Override
	public IvaDTORegistri[] toDTO(
		IvaDACRegistri[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTORegistri[] tmp = new IvaDTORegistri[dacs.length];
		// Called once, before mapping, with the empty array and the full input. For inputs [a,
		// null] the result is [dtoA, null].
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACRegistri item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDTORegistri> toDTO(
		List<IvaDACRegistri> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		// The list is sized to the input and filled in order by the single-item toDTO.
		List<IvaDTORegistri> list = new ArrayList<>(dacs.size());
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACRegistri item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public List<IvaDTORegistri> toDTOList(
		IvaDACRegistri[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTORegistri> list = new ArrayList<>(dacs.length);
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACRegistri item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public IvaDTORegistri[] toDTOArray(
		List<IvaDACRegistri> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTORegistri[] tmp = new IvaDTORegistri[dacs.size()];
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACRegistri item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public IvaDACRegistri toDAC(
		IvaDTORegistri dto
	) throws WebException {
		if(dto == null) {
			return null;
		}

		// The target is whatever lookup returns for IvaDACRegistri, and copyFieldsFromDtoToDac
		// overwrites its fields from the DTO.
		return copyFieldsFromDtoToDac(dto, cdtMapper.lookup(dto, IvaDACRegistri.class));
	}

	@Override
	public IvaDACRegistri[] toDAC(
		IvaDTORegistri[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		// Batches toward the DAC do not load the user-log cache, and each element goes through the
		// single-item toDAC.
		IvaDACRegistri[] tmp = new IvaDACRegistri[dtos.length];
		int i = 0;
		for(IvaDTORegistri item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDACRegistri> toDAC(
		List<IvaDTORegistri> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACRegistri> list = new ArrayList<>(dtos.size());
		for(IvaDTORegistri item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public List<IvaDACRegistri> toDACList(
		IvaDTORegistri[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACRegistri> list = new ArrayList<>(dtos.length);
		for(IvaDTORegistri item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public IvaDACRegistri[] toDACArray(
		List<IvaDTORegistri> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		IvaDACRegistri[] tmp = new IvaDACRegistri[dtos.size()];
		int i = 0;
		for(IvaDTORegistri item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public IvaDACRegistri copyFieldsFromDtoToDac(
		IvaDTORegistri dto,
		IvaDACRegistri dac
	) throws WebException {
		if(dto == null) {
			return null;
		}
		// resolveFakeProxy runs before the field copy and resolveCountUpd runs after it, the same
		// order the Calcolo and LiquidazioniIva mappers follow.
		cdtMapper.resolveFakeProxy(dto, dac);
		copyRegistro(cdtMapper, msgMessagesMapper, dto, dac);
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

	/** The fields of a register, shared by the mappers of IvaDACRegistri to IvaDTORegistri and its subclasses. */
	static void copyRegistro(CdtMapper cdtMapper, MsgMessagesMapper msgMessagesMapper, IvaDACRegistri dac, IvaDTORegistri dto) throws WebException {
		// This overload neither checks dac or dto for null nor calls resolveProxy, so callers do
		// both before invoking it.
		dto.setMessages( msgMessagesMapper.toMsgDTOContainer(dac.getMessages()) );
		dto.setCRUD( dac.getCRUD() );
		dto.setPkid( dac.getPkid() );
		dto.setDataIns( dac.getDataIns() );
		// The DAC's user id becomes a user-log object through the cdtMapper instance, and the
		// reverse overload resolves it back to a Long.
		dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()) );
		dto.setDataUpd( dac.getDataUpd() );
		dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()) );
		dto.setCountUpd( dac.getCountUpd() );
		// Attivita, registroGlobale and elementoDocumentale all become pk-lite values through the
		// static CdtMapper.toCdtDTOPkLite.
		dto.setAttivita( CdtMapper.toCdtDTOPkLite( dac.getAttivita() ) );
		dto.setAnno( dac.getAnno() );
		dto.setPeriodicita( dac.getPeriodicita() );
		dto.setPeriodo( dac.getPeriodo() );
		dto.setDataInizio( dac.getDataInizio() );
		dto.setDataFine( dac.getDataFine() );
		dto.setFlgUsoInterno( dac.getFlgUsoInterno() );
		dto.setFlgBloccato( dac.getFlgBloccato() );
		dto.setFlgDaRicalcolare( dac.getFlgDaRicalcolare() );
		dto.setFlgCorrConguaglio( dac.getFlgCorrConguaglio() );
		dto.setDataCalcolo( dac.getDataCalcolo() );
		dto.setCreditoPrec( dac.getCreditoPrec() );
		dto.setSaldo( dac.getSaldo() );
		dto.setDataVersamento( dac.getDataVersamento() );
		dto.setNote( dac.getNote() );
		dto.setRegistroGlobale( CdtMapper.toCdtDTOPkLite( dac.getRegistroGlobale() ) );
		dto.setAltreImposte( dac.getAltreImposte() );
		dto.setPercMora( dac.getPercMora() );
		dto.setFlgData( dac.getFlgData() );
		dto.setElementoDocumentale( CdtMapper.toCdtDTOPkLite( dac.getElementoDocumentale() ) );
		dto.setFlgAggregazione( dac.getFlgAggregazione() );
	}

	/**
	 * This is the reverse copy, chosen by the (dto, dac) order. It writes every field onto an
	 * existing DAC without null checks, leaving proxy and countUpd handling to the caller.
	 */
	static void copyRegistro(CdtMapper cdtMapper, MsgMessagesMapper msgMessagesMapper, IvaDTORegistri dto, IvaDACRegistri dac) throws WebException {
		dac.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		// User-log values from the DTO are resolved to Long ids.
		dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		dac.setCountUpd( dto.getCountUpd() );
		// Each pk-lite reference is resolved to its DAC class: IvaDACAttivita here,
		// IvaDACRegistriGlobali and DocDACDocumenti below.
		dac.setAttivita( cdtMapper.resolve( dto.getAttivita(), IvaDACAttivita.class ) );
		dac.setAnno( dto.getAnno() );
		dac.setPeriodicita( dto.getPeriodicita() );
		dac.setPeriodo( dto.getPeriodo() );
		dac.setDataInizio( dto.getDataInizio() );
		dac.setDataFine( dto.getDataFine() );
		dac.setFlgUsoInterno( dto.getFlgUsoInterno() );
		dac.setFlgBloccato( dto.getFlgBloccato() );
		dac.setFlgDaRicalcolare( dto.getFlgDaRicalcolare() );
		dac.setFlgCorrConguaglio( dto.getFlgCorrConguaglio() );
		dac.setDataCalcolo( dto.getDataCalcolo() );
		dac.setCreditoPrec( dto.getCreditoPrec() );
		dac.setSaldo( dto.getSaldo() );
		dac.setDataVersamento( dto.getDataVersamento() );
		dac.setNote( dto.getNote() );
		dac.setRegistroGlobale( cdtMapper.resolve( dto.getRegistroGlobale(), IvaDACRegistriGlobali.class ) );
		dac.setAltreImposte( dto.getAltreImposte() );
		dac.setPercMora( dto.getPercMora() );
		dac.setFlgData( dto.getFlgData() );
		// This is the last reference. The plain flag after it completes the same field set that
		// the forward overload copies.
		dac.setElementoDocumentale( cdtMapper.resolve( dto.getElementoDocumentale(), DocDACDocumenti.class ) );
		dac.setFlgAggregazione( dto.getFlgAggregazione() );
	}

}
