/*
 * Converts register records between IvaDACRegistri and IvaDTORegistriLiquidazioniIva, one at a
 * time or as arrays and lists. Every field is copied by the static copyRegistro overloads of
 * IvaRegistriMapperImpl, and this mapper adds none of its own. Reading first asks
 * cdtMapper.resolveProxy for a ready DTO and otherwise copies fields and calls
 * CdtMapper.resolveToString. Writing takes the DAC from cdtMapper.lookup and wraps the shared copy
 * between resolveFakeProxy and resolveCountUpd.
 */
package it.normenix.suite.iva.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriLiquidazioniIva;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.iva.IvaDACRegistri;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Maps IvaDACRegistri and IvaDTORegistriLiquidazioniIva; the totals are computed by the connector.
 */
public class IvaRegistriLiquidazioniIvaMapperImpl
	extends
		IvaRegistriLiquidazioniIvaMapper {

	/**
	 * Both helpers come from MapStruct's Mappers factory and are passed into copyRegistro.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public IvaDTORegistriLiquidazioniIva toDTO(
		IvaDACRegistri dac
	) throws WebException {
		if(dac == null) {
			return null;
		}

		IvaDTORegistriLiquidazioniIva ivaDTORegistriLiquidazioniIva = new IvaDTORegistriLiquidazioniIva();

		// A non-null result replaces the new DTO entirely, and the copy below is skipped.
		IvaDTORegistriLiquidazioniIva target = cdtMapper.resolveProxy(ivaDTORegistriLiquidazioniIva, dac);
		if(target != null) {
			return target;
		}

		// The DTO can be passed as IvaDTORegistri only because IvaDTORegistriLiquidazioniIva is a
		// subtype of it, so every field comes from the shared register copy.
		IvaRegistriMapperImpl.copyRegistro(cdtMapper, msgMessagesMapper, dac, ivaDTORegistriLiquidazioniIva);

		CdtMapper.resolveToString(ivaDTORegistriLiquidazioniIva, dac);
		return ivaDTORegistriLiquidazioniIva;
	}

	@Override
	public IvaDTORegistriLiquidazioniIva[] toDTO(
		IvaDACRegistri[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTORegistriLiquidazioniIva[] tmp = new IvaDTORegistriLiquidazioniIva[dacs.length];
		// Called once, before any element is mapped, with the empty array and the whole input.
		// Output positions match input positions, and null elements map to null.
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACRegistri item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDTORegistriLiquidazioniIva> toDTO(
		List<IvaDACRegistri> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		// The list is sized to the input, and each element goes through the single-item toDTO.
		List<IvaDTORegistriLiquidazioniIva> list = new ArrayList<>(dacs.size());
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACRegistri item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public List<IvaDTORegistriLiquidazioniIva> toDTOList(
		IvaDACRegistri[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTORegistriLiquidazioniIva> list = new ArrayList<>(dacs.length);
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACRegistri item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public IvaDTORegistriLiquidazioniIva[] toDTOArray(
		List<IvaDACRegistri> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTORegistriLiquidazioniIva[] tmp = new IvaDTORegistriLiquidazioniIva[dacs.size()];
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
		IvaDTORegistriLiquidazioniIva dto
	) throws WebException {
		if(dto == null) {
			return null;
		}

		// The DTO is copied onto the IvaDACRegistri instance that lookup returns.
		return copyFieldsFromDtoToDac(dto, cdtMapper.lookup(dto, IvaDACRegistri.class));
	}

	@Override
	public IvaDACRegistri[] toDAC(
		IvaDTORegistriLiquidazioniIva[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		// No user-log cache is loaded for this direction, and the loop delegates to the
		// single-item toDAC.
		IvaDACRegistri[] tmp = new IvaDACRegistri[dtos.length];
		int i = 0;
		for(IvaDTORegistriLiquidazioniIva item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDACRegistri> toDAC(
		List<IvaDTORegistriLiquidazioniIva> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACRegistri> list = new ArrayList<>(dtos.size());
		for(IvaDTORegistriLiquidazioniIva item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public List<IvaDACRegistri> toDACList(
		IvaDTORegistriLiquidazioniIva[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACRegistri> list = new ArrayList<>(dtos.length);
		for(IvaDTORegistriLiquidazioniIva item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public IvaDACRegistri[] toDACArray(
		List<IvaDTORegistriLiquidazioniIva> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		IvaDACRegistri[] tmp = new IvaDACRegistri[dtos.size()];
		int i = 0;
		for(IvaDTORegistriLiquidazioniIva item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public IvaDACRegistri copyFieldsFromDtoToDac(
		IvaDTORegistriLiquidazioniIva dto,
		IvaDACRegistri dac
	) throws WebException {
		if(dto == null) {
			return null;
		}
		// The order is resolveFakeProxy, then the shared field copy, then resolveCountUpd. A null
		// DTO returns null without touching the DAC.
		cdtMapper.resolveFakeProxy(dto, dac);
		IvaRegistriMapperImpl.copyRegistro(cdtMapper, msgMessagesMapper, dto, dac);
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
