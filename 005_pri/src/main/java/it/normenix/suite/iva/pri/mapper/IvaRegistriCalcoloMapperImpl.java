/*
 * Converts register records between IvaDACRegistri and IvaDTORegistriCalcolo, one at a time or as
 * arrays and lists. The register fields shared with the other register mappers are copied by the
 * static copyRegistro overloads of IvaRegistriMapperImpl, and only flgIncludiNonIva is handled
 * here. Reading a DAC tries cdtMapper.resolveProxy first and copies fields only when that returns
 * null. Writing fills the DAC returned by cdtMapper.lookup through copyFieldsFromDtoToDac.
 */
package it.normenix.suite.iva.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriCalcolo;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.iva.IvaDACRegistri;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Maps IvaDACRegistri and IvaDTORegistriCalcolo; the sezionali to calculate travel apart.
 */
public class IvaRegistriCalcoloMapperImpl
	extends
		IvaRegistriCalcoloMapper {

	/**
	 * Helpers come from MapStruct's Mappers factory rather than injection, and both are passed
	 * into copyRegistro.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public IvaDTORegistriCalcolo toDTO(
		IvaDACRegistri dac
	) throws WebException {
		if(dac == null) {
			return null;
		}

		IvaDTORegistriCalcolo ivaDTORegistriCalcolo = new IvaDTORegistriCalcolo();

		// A non-null result is returned as it is, so the new DTO is discarded and neither the
		// field copy nor resolveToString runs.
		IvaDTORegistriCalcolo target = cdtMapper.resolveProxy(ivaDTORegistriCalcolo, dac);
		if(target != null) {
			return target;
		}

		// This call compiles only because IvaDTORegistriCalcolo is a subtype of IvaDTORegistri,
		// and the (dac, dto) argument order selects the DAC-to-DTO overload.
		IvaRegistriMapperImpl.copyRegistro(cdtMapper, msgMessagesMapper, dac, ivaDTORegistriCalcolo);
		// This is the only field not covered by copyRegistro, and copyFieldsFromDtoToDac copies it
		// back the same way.
		ivaDTORegistriCalcolo.setFlgIncludiNonIva( dac.getFlgIncludiNonIva() );

		CdtMapper.resolveToString(ivaDTORegistriCalcolo, dac);
		return ivaDTORegistriCalcolo;
	}

	@Override
	public IvaDTORegistriCalcolo[] toDTO(
		IvaDACRegistri[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTORegistriCalcolo[] tmp = new IvaDTORegistriCalcolo[dacs.length];
		// Runs once, before any element is mapped, with the still-empty array and the whole input.
		// For inputs [a, null, b] the result is [dtoA, null, dtoB], because toDTO returns null for
		// null.
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACRegistri item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDTORegistriCalcolo> toDTO(
		List<IvaDACRegistri> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTORegistriCalcolo> list = new ArrayList<>(dacs.size());
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACRegistri item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public List<IvaDTORegistriCalcolo> toDTOList(
		IvaDACRegistri[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTORegistriCalcolo> list = new ArrayList<>(dacs.length);
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACRegistri item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public IvaDTORegistriCalcolo[] toDTOArray(
		List<IvaDACRegistri> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTORegistriCalcolo[] tmp = new IvaDTORegistriCalcolo[dacs.size()];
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
		IvaDTORegistriCalcolo dto
	) throws WebException {
		if(dto == null) {
			return null;
		}

		// The DTO's values are written onto the instance that lookup returns for IvaDACRegistri,
		// not onto a newly built DAC.
		return copyFieldsFromDtoToDac(dto, cdtMapper.lookup(dto, IvaDACRegistri.class));
	}

	@Override
	public IvaDACRegistri[] toDAC(
		IvaDTORegistriCalcolo[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		// The DAC-direction batches load no user-log cache, and each element simply goes through
		// the single-item toDAC.
		IvaDACRegistri[] tmp = new IvaDACRegistri[dtos.length];
		int i = 0;
		for(IvaDTORegistriCalcolo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDACRegistri> toDAC(
		List<IvaDTORegistriCalcolo> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACRegistri> list = new ArrayList<>(dtos.size());
		for(IvaDTORegistriCalcolo item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public List<IvaDACRegistri> toDACList(
		IvaDTORegistriCalcolo[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACRegistri> list = new ArrayList<>(dtos.length);
		for(IvaDTORegistriCalcolo item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public IvaDACRegistri[] toDACArray(
		List<IvaDTORegistriCalcolo> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		IvaDACRegistri[] tmp = new IvaDACRegistri[dtos.size()];
		int i = 0;
		for(IvaDTORegistriCalcolo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public IvaDACRegistri copyFieldsFromDtoToDac(
		IvaDTORegistriCalcolo dto,
		IvaDACRegistri dac
	) throws WebException {
		if(dto == null) {
			return null;
		}
		// resolveFakeProxy runs before any field is written and resolveCountUpd runs after all of
		// them. A null DTO returns null and leaves the given DAC unchanged.
		cdtMapper.resolveFakeProxy(dto, dac);
		IvaRegistriMapperImpl.copyRegistro(cdtMapper, msgMessagesMapper, dto, dac);
		dac.setFlgIncludiNonIva( dto.getFlgIncludiNonIva() );
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
