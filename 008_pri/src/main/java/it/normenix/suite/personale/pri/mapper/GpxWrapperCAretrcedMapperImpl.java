/*
 * Converts one row type between its DAC and DTO forms by copying the same six plain fields each
 * way, pkid included, with no relations to resolve. The batch overloads keep sizes and positions
 * and hand each element to the single-object toDTO or toDAC. toDAC fills a new DAC through
 * copyFieldsFromDtoToDac, so the field list lives in two places, toDTO and copyFieldsFromDtoToDac.
 * A field added to one needs adding to the other to survive a round trip.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperCARetrced;
import it.saga.pubblici.personale.dac.GpxDACWrapperCARetrced;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete mapper for GpxDACWrapperCARetrced and GpxDTOWrapperCARetrced, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxWrapperCAretrcedMapperImpl extends GpxWrapperCAretrcedMapper
{

	@Override
	public GpxDTOWrapperCARetrced toDTO(GpxDACWrapperCARetrced dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOWrapperCARetrced dto = new GpxDTOWrapperCARetrced();
		dto.setPkid(dac.getPkid());
		dto.setDesTiporl(dac.getDesTiporl());
		dto.setCodTipoele(dac.getCodTipoele());
		dto.setCodElemento(dac.getCodElemento());
		dto.setQtaAnno(dac.getQtaAnno());
		dto.setQtaAnnoelab(dac.getQtaAnnoelab());
		return dto;
	}

	@Override
	public GpxDTOWrapperCARetrced[] toDTO(GpxDACWrapperCARetrced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// i advances with the for-each loop, so each result lands at its source's position. A null
		// source element leaves null there because toDTO returns null for it.
		GpxDTOWrapperCARetrced[] tmp = new GpxDTOWrapperCARetrced[dacs.length];
		int i = 0;
		for (GpxDACWrapperCARetrced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOWrapperCARetrced> toDTO(List<GpxDACWrapperCARetrced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOWrapperCARetrced> list = new ArrayList<>(dacs.size());
		for (GpxDACWrapperCARetrced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOWrapperCARetrced> toDTOList(GpxDACWrapperCARetrced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOWrapperCARetrced> list = new ArrayList<>(dacs.length);
		for (GpxDACWrapperCARetrced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOWrapperCARetrced[] toDTOArray(List<GpxDACWrapperCARetrced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// toArray with a zero-length array allocates one of the list's size, so the array overload
		// sees the items in iteration order.
		return toDTO(dacs.toArray(new GpxDACWrapperCARetrced[0]));
	}

	@Override
	public GpxDACWrapperCARetrced toDAC(GpxDTOWrapperCARetrced dto) throws WebException
	{
		// A fresh DAC is the only target used here. To update a DAC the caller already holds, call
		// copyFieldsFromDtoToDac directly.
		return dto == null ? null : copyFieldsFromDtoToDac(dto, new GpxDACWrapperCARetrced());
	}

	@Override
	public GpxDACWrapperCARetrced[] toDAC(GpxDTOWrapperCARetrced[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACWrapperCARetrced[] tmp = new GpxDACWrapperCARetrced[dtos.length];
		// An empty input gives an empty array, not null. Only a null array yields null.
		for (int i = 0; i < dtos.length; i++) {
			tmp[i] = toDAC(dtos[i]);
		}
		return tmp;
	}

	@Override
	public List<GpxDACWrapperCARetrced> toDAC(List<GpxDTOWrapperCARetrced> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACWrapperCARetrced> list = new ArrayList<>(dtos.size());
		for (GpxDTOWrapperCARetrced item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACWrapperCARetrced> toDACList(GpxDTOWrapperCARetrced[] dtos) throws WebException
	{
		// Arrays.asList gives a fixed-size view of dtos, which the list overload reads into a new
		// ArrayList, so the returned list can be resized.
		return dtos == null ? null : toDAC(java.util.Arrays.asList(dtos));
	}

	@Override
	public GpxDACWrapperCARetrced[] toDACArray(List<GpxDTOWrapperCARetrced> dtos) throws WebException
	{
		return dtos == null ? null : toDAC(dtos.toArray(new GpxDTOWrapperCARetrced[0]));
	}

	@Override
	public GpxDACWrapperCARetrced copyFieldsFromDtoToDac(GpxDTOWrapperCARetrced dto, GpxDACWrapperCARetrced dac) throws WebException
	{
		// A null dto leaves dac as passed and returns it, even if dac is itself null. A non-null
		// dto needs a non-null dac.
		if (dto == null) {
			return dac;
		}
		dac.setPkid(dto.getPkid());
		dac.setDesTiporl(dto.getDesTiporl());
		dac.setCodTipoele(dto.getCodTipoele());
		dac.setCodElemento(dto.getCodElemento());
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setQtaAnnoelab(dto.getQtaAnnoelab());
		return dac;
	}
}
