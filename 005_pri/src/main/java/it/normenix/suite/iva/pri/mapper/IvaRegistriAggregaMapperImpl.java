/*
 * Converts IvaDACRegistri records into the IvaDTORegistriAggrega form and back, singly or in
 * arrays and lists. Neither direction lists fields here: both hand the copying to the static
 * IvaRegistriMapperImpl.copyRegistro, passing this instance's own cdtMapper and msgMessagesMapper.
 * Any change to copyRegistro therefore changes this mapper's output as well. The order around that
 * call matches the other mappers: resolveProxy before and resolveToString after when building a
 * DTO, and resolveFakeProxy before and resolveCountUpd after when filling a DAC.
 */
package it.normenix.suite.iva.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriAggrega;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.iva.IvaDACRegistri;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Maps IvaDACRegistri and IvaDTORegistriAggrega; activity and global payment are references.
 */
public class IvaRegistriAggregaMapperImpl
	extends
		IvaRegistriAggregaMapper {

	/**
	 * Created through MapStruct's Mappers factory and passed into copyRegistro on every call, so
	 * the shared copy logic uses this instance's helpers.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public IvaDTORegistriAggrega toDTO(
		IvaDACRegistri dac
	) throws WebException {
		if(dac == null) {
			return null;
		}

		IvaDTORegistriAggrega ivaDTORegistriAggrega = new IvaDTORegistriAggrega();

		// When this returns an object, it is returned as is and copyRegistro is never called for
		// this record.
		IvaDTORegistriAggrega target = cdtMapper.resolveProxy(ivaDTORegistriAggrega, dac);
		if(target != null) {
			return target;
		}

		// Copies from the DAC into the new DTO through the DAC-to-DTO overload of copyRegistro.
		IvaRegistriMapperImpl.copyRegistro(cdtMapper, msgMessagesMapper, dac, ivaDTORegistriAggrega);

		// Must follow copyRegistro so that it runs on a filled DTO.
		CdtMapper.resolveToString(ivaDTORegistriAggrega, dac);
		return ivaDTORegistriAggrega;
	}

	@Override
	public IvaDTORegistriAggrega[] toDTO(
		IvaDACRegistri[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTORegistriAggrega[] tmp = new IvaDTORegistriAggrega[dacs.length];
		// A single call on the whole batch, made before the per-item loop; null sources become
		// null slots through toDTO.
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACRegistri item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDTORegistriAggrega> toDTO(
		List<IvaDACRegistri> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTORegistriAggrega> list = new ArrayList<>(dacs.size());
		// List variant with the same preload-then-loop order; output size and order follow the
		// source.
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACRegistri item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public List<IvaDTORegistriAggrega> toDTOList(
		IvaDACRegistri[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTORegistriAggrega> list = new ArrayList<>(dacs.length);
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACRegistri item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public IvaDTORegistriAggrega[] toDTOArray(
		List<IvaDACRegistri> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTORegistriAggrega[] tmp = new IvaDTORegistriAggrega[dacs.size()];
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
		IvaDTORegistriAggrega dto
	) throws WebException {
		if(dto == null) {
			return null;
		}

		// A null dto returns null; otherwise the IvaDACRegistri from cdtMapper.lookup is filled
		// and returned.
		return copyFieldsFromDtoToDac(dto, cdtMapper.lookup(dto, IvaDACRegistri.class));
	}

	@Override
	public IvaDACRegistri[] toDAC(
		IvaDTORegistriAggrega[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		// No user-log preload in this direction; each element is converted by toDAC alone.
		IvaDACRegistri[] tmp = new IvaDACRegistri[dtos.length];
		int i = 0;
		for(IvaDTORegistriAggrega item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDACRegistri> toDAC(
		List<IvaDTORegistriAggrega> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACRegistri> list = new ArrayList<>(dtos.size());
		for(IvaDTORegistriAggrega item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public List<IvaDACRegistri> toDACList(
		IvaDTORegistriAggrega[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACRegistri> list = new ArrayList<>(dtos.length);
		for(IvaDTORegistriAggrega item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public IvaDACRegistri[] toDACArray(
		List<IvaDTORegistriAggrega> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		IvaDACRegistri[] tmp = new IvaDACRegistri[dtos.size()];
		int i = 0;
		for(IvaDTORegistriAggrega item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public IvaDACRegistri copyFieldsFromDtoToDac(
		IvaDTORegistriAggrega dto,
		IvaDACRegistri dac
	) throws WebException {
		if(dto == null) {
			return null;
		}
		cdtMapper.resolveFakeProxy(dto, dac);
		// Uses the DTO-to-DAC overload of copyRegistro, between resolveFakeProxy and
		// resolveCountUpd, so the counter step still runs last.
		IvaRegistriMapperImpl.copyRegistro(cdtMapper, msgMessagesMapper, dto, dac);
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
