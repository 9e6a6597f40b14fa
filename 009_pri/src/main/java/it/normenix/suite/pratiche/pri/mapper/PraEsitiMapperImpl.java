/*
 * Converts esito records between the persistence-side PraDACEsiti and the transfer-side
 * PraDTOEsiti, either one at a time or in arrays and lists. Every batch method sizes its result
 * from the input and hands each element to the single-object toDTO or toDAC, so a null element
 * comes back as a null entry. The DTO-direction batches first pass the whole input to
 * cdtMapper.loadUserLogCache, and the DAC-direction batches skip that step. Both helper mappers
 * are fetched once per instance through MapStruct's Mappers.getMapper, and every method shares
 * them.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOEsiti;
import it.saga.pubblici.pratiche.PraDACEsiti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraEsitiMapperImpl extends PraEsitiMapper {
	
	/**
	 * Shared helper for proxy handling, user-log conversion, lookup and reference resolution; it
	 * is taken from MapStruct's factory when the instance is created.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	
	/**
	 * Null in gives null out. The audit user ids become user-log DTOs through cdtMapper, and the
	 * other scalar fields are copied unchanged.
	 */
	@Override
	public PraDTOEsiti toDTO(PraDACEsiti dac) throws WebException {
		if(dac==null) return null;

		PraDTOEsiti praDTOEsiti = new PraDTOEsiti();
		
		// If resolveProxy returns an object for this dac, that object is the result, and the new
		// DTO above is dropped without being filled.
		PraDTOEsiti praDTOEsitiTmp = cdtMapper.resolveProxy(praDTOEsiti, dac);
		if(praDTOEsitiTmp!=null) return praDTOEsitiTmp;
		
		praDTOEsiti.setMessages( msgMessagesMapper.toMsgDTOContainer(dac.getMessages()) );
		
		praDTOEsiti.setCRUD( dac.getCRUD() );
		praDTOEsiti.setPkid( dac.getPkid() );
		praDTOEsiti.setDataIns( dac.getDataIns() );
		praDTOEsiti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()) );
		praDTOEsiti.setDataUpd( dac.getDataUpd() );
		praDTOEsiti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()) );
		praDTOEsiti.setCountUpd( dac.getCountUpd() );
		praDTOEsiti.setAppPrefix( dac.getAppPrefix() );
		praDTOEsiti.setDes( dac.getDes() );
		praDTOEsiti.setEsito( dac.getEsito() );
		praDTOEsiti.setOrdine( dac.getOrdine() );
		praDTOEsiti.setNote( dac.getNote() );
		praDTOEsiti.setCodiceTrasco( dac.getCodiceTrasco() );
		
		// Runs after every setter, so it works on the fully populated DTO.
		CdtMapper.resolveToString(praDTOEsiti, dac);
		
		return praDTOEsiti;
	}

	@Override
	public PraDTOEsiti[] toDTO(PraDACEsiti[] dacArray) throws WebException {
		if (dacArray==null) return null;
		
		PraDTOEsiti[] praDTOEsitiTmp = new PraDTOEsiti[ dacArray.length ];
		
		// Runs once on the whole batch before any element is converted, while the result array
		// still holds only nulls. For a 3-element input the array has 3 slots, and the loop fills
		// them at indices 0, 1 and 2.
		cdtMapper.loadUserLogCache(praDTOEsitiTmp, dacArray);
		
		// The index is kept by hand because the enhanced for loop gives no position; a null
		// element leaves a null slot, since toDTO(null) returns null.
		int i=0;
		for(PraDACEsiti praDACEsiti : dacArray) {
			praDTOEsitiTmp[i] = toDTO(praDACEsiti);
			i++;
		}
		return praDTOEsitiTmp;
	}

	@Override
	public List<PraDTOEsiti> toDTO(List<PraDACEsiti> dacList) throws WebException {
		if (dacList==null) return null;

		// Capacity matches the input size; an empty list gives an empty list, and only a null list
		// gives null.
		List<PraDTOEsiti> list = new ArrayList<>( dacList.size() );
		
		cdtMapper.loadUserLogCache(list, dacList);
		
		for(PraDACEsiti praDACEsiti : dacList) {
			list.add(toDTO(praDACEsiti));
		}
		return list;
	}

	@Override
	public List<PraDTOEsiti> toDTOList(PraDACEsiti[] dacArray) throws WebException {
		if (dacArray==null) return null;

		List<PraDTOEsiti> list = new ArrayList<>( dacArray.length );
		
		cdtMapper.loadUserLogCache(list, dacArray);
		
		for(PraDACEsiti praDACEsiti : dacArray) {
			list.add(toDTO(praDACEsiti));
		}
		return list;
	}

	@Override
	public PraDTOEsiti[] toDTOArray(List<PraDACEsiti> dacList) throws WebException {
		if (dacList==null) return null;
		
		PraDTOEsiti[] praDTOEsitiTmp = new PraDTOEsiti[ dacList.size() ];
		
		cdtMapper.loadUserLogCache(praDTOEsitiTmp, dacList);
		
		int i=0;
		for(PraDACEsiti praDACEsiti : dacList) {
			praDTOEsitiTmp[i] = toDTO(praDACEsiti);
			i++;
		}
		return praDTOEsitiTmp;
	}



	@Override
	public PraDACEsiti toDAC(PraDTOEsiti dto) throws WebException {
		if(dto==null) return null;
		
		// The target is not built here: it is whatever cdtMapper.lookup returns for this dto, cast
		// to PraDACEsiti, and every setter below writes onto it.
		PraDACEsiti praDACEsiti = (PraDACEsiti) cdtMapper.lookup(dto, PraDACEsiti.class);
		
		// Runs before the setters, so any of these fields it touches is overwritten by the plain
		// copies that follow.
		cdtMapper.resolveFakeProxy(dto, praDACEsiti);
		
		praDACEsiti.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()) );
		
		praDACEsiti.setPkid( dto.getPkid() );
		praDACEsiti.setCRUD( dto.getCRUD() );
		praDACEsiti.setDataIns( dto.getDataIns() );
		praDACEsiti.setDataUpd( dto.getDataUpd() );
		// Audit users go the opposite way from toDTO: the DTO's user-log value is resolved back to
		// a Long id.
		praDACEsiti.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		praDACEsiti.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		praDACEsiti.setCountUpd( dto.getCountUpd() );
		praDACEsiti.setAppPrefix( dto.getAppPrefix() );
		praDACEsiti.setDes( dto.getDes() );
		praDACEsiti.setEsito( dto.getEsito() );
		praDACEsiti.setOrdine( dto.getOrdine() );
		praDACEsiti.setNote( dto.getNote() );
		praDACEsiti.setCodiceTrasco( dto.getCodiceTrasco() );
		
		// Called after setCountUpd, so it sees the copied counter and nothing later overwrites
		// what it does.
		CdtMapper.resolveCountUpd(dto, praDACEsiti);
		
		return praDACEsiti;
	}

	/**
	 * None of the DAC-direction batches call loadUserLogCache; each element goes straight to
	 * toDAC, and a null element gives a null slot.
	 */
	@Override
	public PraDACEsiti[] toDAC(PraDTOEsiti[] dtoArray) throws WebException {
		if (dtoArray==null) return null;
		
		PraDACEsiti[] praDACEsitiTmp = new PraDACEsiti[ dtoArray.length ];
		
		int i=0;
		for(PraDTOEsiti praDTOEsiti : dtoArray) {
			praDACEsitiTmp[i] = toDAC(praDTOEsiti);
			i++;
		}
		return praDACEsitiTmp;
	}

	@Override
	public List<PraDACEsiti> toDAC(List<PraDTOEsiti> dtoList) throws WebException {
		if (dtoList==null) return null;
		
		List<PraDACEsiti> list = new ArrayList<>( dtoList.size() );
		
		for(PraDTOEsiti praDTOEsiti : dtoList) {
			list.add(toDAC(praDTOEsiti));
		}
		return list;
	}

	@Override
	public List<PraDACEsiti> toDACList(PraDTOEsiti[] dtoArray) throws WebException {
		if (dtoArray==null) return null;
		
		List<PraDACEsiti> list = new ArrayList<>( dtoArray.length );
		
		for(PraDTOEsiti praDTOEsiti : dtoArray) {
			list.add(toDAC(praDTOEsiti));
		}
		return list;
	}

	@Override
	public PraDACEsiti[] toDACArray(List<PraDTOEsiti> dtoList) throws WebException {
		if (dtoList==null) return null;
		
		PraDACEsiti[] praDACEsitiTmp = new PraDACEsiti[ dtoList.size() ];
		
		int i=0;
		for(PraDTOEsiti praDTOEsiti : dtoList) {
			praDACEsitiTmp[i] = toDAC(praDTOEsiti);
			i++;
		}
		return praDACEsitiTmp;
	}



	/**
	 * Same field copy as toDAC, but into the caller's dac instead of a looked-up instance, which
	 * is then returned. A null dto returns null and leaves dac untouched.
	 */
	@Override
	public PraDACEsiti copyFieldsFromDtoToDac(PraDTOEsiti dto, PraDACEsiti dac) throws WebException {
		if(dto==null) return null;
		
		cdtMapper.resolveFakeProxy(dto, dac);
		
		dac.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()) );
		
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setAppPrefix( dto.getAppPrefix() );
		dac.setDes( dto.getDes() );
		dac.setEsito( dto.getEsito() );
		dac.setOrdine( dto.getOrdine() );
		dac.setNote( dto.getNote() );
		dac.setCodiceTrasco( dto.getCodiceTrasco() );
		
		CdtMapper.resolveCountUpd(dto, dac);
		
		return dac;
	}
}
