/*
 * Converts yearly pro-rata records between IvaDACProrata and IvaDTOProrata, singly or in arrays
 * and lists. The owning activity crosses as a key reference: a PkLite built by CdtMapper on the
 * way out, resolved back to an IvaDACAttivita on the way in. Because of this, converting a
 * pro-rata never triggers a full activity conversion, which is what lets IvaAttivitaMapperImpl
 * call this mapper without looping back. As in the other mappers, batch methods only loop and
 * delegate, and the DTO-side ones call loadUserLogCache once before the loop.
 */
package it.normenix.suite.iva.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTOProrata;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.iva.IvaDACAttivita;
import it.saga.pubblici.iva.IvaDACProrata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Maps IvaDACProrata and IvaDTOProrata; the activity is a reference.
 */
public class IvaProrataMapperImpl
	extends
		IvaProrataMapper {

	/**
	 * Obtained through MapStruct's Mappers factory; this mapper needs no IvaAttivitaMapper, since
	 * the activity is handled by CdtMapper alone.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public IvaDTOProrata toDTO(
		IvaDACProrata dac
	) throws WebException {
		if(dac == null) {
			return null;
		}

		IvaDTOProrata ivaDTOProrata = new IvaDTOProrata();

		// If resolveProxy gives back an object, that object is returned in place of the new DTO,
		// and anno, prorataDeducibile and the activity reference are not copied on this path.
		IvaDTOProrata target = cdtMapper.resolveProxy(ivaDTOProrata, dac);
		if(target != null) {
			return target;
		}

		ivaDTOProrata.setMessages( msgMessagesMapper.toMsgDTOContainer(dac.getMessages()) );
		ivaDTOProrata.setCRUD( dac.getCRUD() );
		ivaDTOProrata.setPkid( dac.getPkid() );
		ivaDTOProrata.setDataIns( dac.getDataIns() );
		ivaDTOProrata.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()) );
		ivaDTOProrata.setDataUpd( dac.getDataUpd() );
		ivaDTOProrata.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()) );
		ivaDTOProrata.setCountUpd( dac.getCountUpd() );
		// toCdtDTOPkLite is static, unlike the instance user-log calls, and the DTO keeps only
		// this reference, not the activity's own fields.
		ivaDTOProrata.setAttivita( CdtMapper.toCdtDTOPkLite( dac.getAttivita() ) );
		ivaDTOProrata.setAnno( dac.getAnno() );
		ivaDTOProrata.setProrataDeducibile( dac.getProrataDeducibile() );

		// Runs after the activity reference and both values are in place.
		CdtMapper.resolveToString(ivaDTOProrata, dac);
		return ivaDTOProrata;
	}

	@Override
	public IvaDTOProrata[] toDTO(
		IvaDACProrata[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTOProrata[] tmp = new IvaDTOProrata[dacs.length];
		// One call on the whole batch, made before any element is converted; the loop then fills
		// slot i with toDTO of source i, and null sources give null slots.
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACProrata item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDTOProrata> toDTO(
		List<IvaDACProrata> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTOProrata> list = new ArrayList<>(dacs.size());
		// Same preload-then-loop order for lists; the result keeps the source's order and size.
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACProrata item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public List<IvaDTOProrata> toDTOList(
		IvaDACProrata[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTOProrata> list = new ArrayList<>(dacs.length);
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACProrata item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public IvaDTOProrata[] toDTOArray(
		List<IvaDACProrata> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTOProrata[] tmp = new IvaDTOProrata[dacs.size()];
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACProrata item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public IvaDACProrata toDAC(
		IvaDTOProrata dto
	) throws WebException {
		if(dto == null) {
			return null;
		}

		// A null dto returns null at once; otherwise the DAC comes from cdtMapper.lookup and
		// copyFieldsFromDtoToDac writes into it.
		return copyFieldsFromDtoToDac(dto, cdtMapper.lookup(dto, IvaDACProrata.class));
	}

	@Override
	public IvaDACProrata[] toDAC(
		IvaDTOProrata[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		// No preloading here; each DTO is converted independently by toDAC.
		IvaDACProrata[] tmp = new IvaDACProrata[dtos.length];
		int i = 0;
		for(IvaDTOProrata item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDACProrata> toDAC(
		List<IvaDTOProrata> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACProrata> list = new ArrayList<>(dtos.size());
		for(IvaDTOProrata item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public List<IvaDACProrata> toDACList(
		IvaDTOProrata[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACProrata> list = new ArrayList<>(dtos.length);
		for(IvaDTOProrata item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public IvaDACProrata[] toDACArray(
		List<IvaDTOProrata> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		IvaDACProrata[] tmp = new IvaDACProrata[dtos.size()];
		int i = 0;
		for(IvaDTOProrata item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public IvaDACProrata copyFieldsFromDtoToDac(
		IvaDTOProrata dto,
		IvaDACProrata dac
	) throws WebException {
		if(dto == null) {
			return null;
		}
		// Must run before the copies below, which overwrite dac's fields one by one.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		dac.setCountUpd( dto.getCountUpd() );
		// The PkLite reference from toDTO is resolved back to an IvaDACAttivita through cdtMapper,
		// so the DAC receives an activity object rather than a key.
		dac.setAttivita( cdtMapper.resolve( dto.getAttivita(), IvaDACAttivita.class ) );
		dac.setAnno( dto.getAnno() );
		dac.setProrataDeducibile( dto.getProrataDeducibile() );
		// Last step, after countUpd has been copied, so its outcome is the counter the DAC keeps.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
