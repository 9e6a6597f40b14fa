/*
 * Converts VAT rate records between IvaDACIva and IvaDTOIva, singly or in arrays and lists. Both
 * single-item directions touch the same 23 fields, so a field added to one side must also be added
 * to the other, or it is dropped on a round trip. Only the two user-log fields are transformed;
 * every rate, flag and text is copied unchanged. The batch methods only loop and delegate, and the
 * DTO-side ones first call loadUserLogCache on the empty target.
 */
package it.normenix.suite.iva.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTOIva;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.iva.IvaDACIva;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Maps IvaDACIva and IvaDTOIva field by field.
 */
public class IvaIvaMapperImpl
	extends
		IvaIvaMapper {

	/**
	 * Fetched once per instance from MapStruct's Mappers factory and shared by every conversion
	 * this instance performs.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public IvaDTOIva toDTO(
		IvaDACIva dac
	) throws WebException {
		if(dac == null) {
			return null;
		}

		IvaDTOIva ivaDTOIva = new IvaDTOIva();

		// A non-null result from resolveProxy short-circuits the mapping: that object is returned
		// as is, and the freshly built ivaDTOIva is discarded.
		IvaDTOIva target = cdtMapper.resolveProxy(ivaDTOIva, dac);
		if(target != null) {
			return target;
		}

		ivaDTOIva.setMessages( msgMessagesMapper.toMsgDTOContainer(dac.getMessages()) );
		ivaDTOIva.setCRUD( dac.getCRUD() );
		ivaDTOIva.setPkid( dac.getPkid() );
		ivaDTOIva.setDataIns( dac.getDataIns() );
		// The Long user id on the DAC becomes a user-log DTO here. copyFieldsFromDtoToDac reverses
		// this with cdtMapper.resolve(..., Long.class).
		ivaDTOIva.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()) );
		ivaDTOIva.setDataUpd( dac.getDataUpd() );
		ivaDTOIva.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()) );
		ivaDTOIva.setCountUpd( dac.getCountUpd() );
		ivaDTOIva.setCod( dac.getCod() );
		ivaDTOIva.setDes( dac.getDes() );
		// The four percentages go across unchanged, with no scaling or rounding, so the DTO holds
		// the same numbers as the DAC.
		ivaDTOIva.setPercIva( dac.getPercIva() );
		ivaDTOIva.setPercIndetraibile( dac.getPercIndetraibile() );
		ivaDTOIva.setPercNonDebito( dac.getPercNonDebito() );
		ivaDTOIva.setPercCompensazione( dac.getPercCompensazione() );
		ivaDTOIva.setApplicazione( dac.getApplicazione() );
		ivaDTOIva.setCodiceTrasco( dac.getCodiceTrasco() );
		ivaDTOIva.setDes2( dac.getDes2() );
		ivaDTOIva.setDes3( dac.getDes3() );
		ivaDTOIva.setNatura( dac.getNatura() );
		ivaDTOIva.setFlgPredefinitaFel( dac.getFlgPredefinitaFel() );
		ivaDTOIva.setRifNormativo( dac.getRifNormativo() );
		ivaDTOIva.setFlgIncludiTrim( dac.getFlgIncludiTrim() );
		ivaDTOIva.setFlgCessato( dac.getFlgCessato() );

		// Must stay after the last setter so that it runs on a complete DTO.
		CdtMapper.resolveToString(ivaDTOIva, dac);
		return ivaDTOIva;
	}

	@Override
	public IvaDTOIva[] toDTO(
		IvaDACIva[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTOIva[] tmp = new IvaDTOIva[dacs.length];
		// Called with the unfilled target and all sources before the loop starts; after it, each
		// element is converted by toDTO(IvaDACIva).
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACIva item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDTOIva> toDTO(
		List<IvaDACIva> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTOIva> list = new ArrayList<>(dacs.size());
		// List variant of the same order. A null element in the source list becomes a null entry
		// in the result, and the result has the same size as the source.
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACIva item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public List<IvaDTOIva> toDTOList(
		IvaDACIva[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTOIva> list = new ArrayList<>(dacs.length);
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACIva item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public IvaDTOIva[] toDTOArray(
		List<IvaDACIva> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTOIva[] tmp = new IvaDTOIva[dacs.size()];
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACIva item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public IvaDACIva toDAC(
		IvaDTOIva dto
	) throws WebException {
		if(dto == null) {
			return null;
		}

		// The target DAC comes from cdtMapper.lookup and is filled, not freshly constructed here.
		// A null dto returns null before lookup is reached.
		return copyFieldsFromDtoToDac(dto, cdtMapper.lookup(dto, IvaDACIva.class));
	}

	@Override
	public IvaDACIva[] toDAC(
		IvaDTOIva[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		// Result length always equals input length; no user-log preloading happens when converting
		// toward DACs.
		IvaDACIva[] tmp = new IvaDACIva[dtos.length];
		int i = 0;
		for(IvaDTOIva item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDACIva> toDAC(
		List<IvaDTOIva> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACIva> list = new ArrayList<>(dtos.size());
		for(IvaDTOIva item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public List<IvaDACIva> toDACList(
		IvaDTOIva[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACIva> list = new ArrayList<>(dtos.length);
		for(IvaDTOIva item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public IvaDACIva[] toDACArray(
		List<IvaDTOIva> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		IvaDACIva[] tmp = new IvaDACIva[dtos.size()];
		int i = 0;
		for(IvaDTOIva item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public IvaDACIva copyFieldsFromDtoToDac(
		IvaDTOIva dto,
		IvaDACIva dac
	) throws WebException {
		if(dto == null) {
			return null;
		}
		// Runs before any field is written to dac, on the same pair that the field copies below
		// use.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		// Inverse of the toCdtDTOUserLog calls in toDTO: the DTO's user logs become Long ids
		// again.
		dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setCod( dto.getCod() );
		dac.setDes( dto.getDes() );
		dac.setPercIva( dto.getPercIva() );
		dac.setPercIndetraibile( dto.getPercIndetraibile() );
		dac.setPercNonDebito( dto.getPercNonDebito() );
		dac.setPercCompensazione( dto.getPercCompensazione() );
		dac.setApplicazione( dto.getApplicazione() );
		dac.setCodiceTrasco( dto.getCodiceTrasco() );
		dac.setDes2( dto.getDes2() );
		dac.setDes3( dto.getDes3() );
		dac.setNatura( dto.getNatura() );
		dac.setFlgPredefinitaFel( dto.getFlgPredefinitaFel() );
		dac.setRifNormativo( dto.getRifNormativo() );
		dac.setFlgIncludiTrim( dto.getFlgIncludiTrim() );
		dac.setFlgCessato( dto.getFlgCessato() );
		// Runs after countUpd has been copied from the DTO, so its effect on the counter wins.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
