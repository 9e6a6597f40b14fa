/*
 * Converts one row type between its DAC and DTO forms, with the batch overloads delegating element
 * by element to the single-object methods. Going to the DTO, five plain fields are copied, and
 * enteaz and anagUnica pass through the static CdtMapper.toCdtDTOPkLite. Coming back,
 * copyFieldsFromDtoToDac copies only the five plain fields, so the two relations are not written
 * to the DAC. The class has no fields, so calls share no state.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperCubtfrdett;
import it.saga.pubblici.personale.dac.GpxDACWrapperCubtfrdett;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete mapper for GpxDACWrapperCubtfrdett and GpxDTOWrapperCubtfrdett, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxWrapperCubtfrdettMapperImpl extends GpxWrapperCubtfrdettMapper
{

	@Override
	public GpxDTOWrapperCubtfrdett toDTO(GpxDACWrapperCubtfrdett dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOWrapperCubtfrdett dto = new GpxDTOWrapperCubtfrdett();
		dto.setPkid(dac.getPkid());
		dto.setAppPrefix(dac.getAppPrefix());
		dto.setQtaAnno(dac.getQtaAnno());
		// Both relations use the static helper, so no CdtMapper instance is needed here, and the
		// DTO stores exactly what the helper returns.
		dto.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		dto.setAnagUnica(CdtMapper.toCdtDTOPkLite(dac.getAnagUnica()));
		dto.setPrc917(dac.getPrc917());
		dto.setCfs916(dac.getCfs916());
		return dto;
	}

	@Override
	public GpxDTOWrapperCubtfrdett[] toDTO(GpxDACWrapperCubtfrdett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The array keeps the input's length. A null element maps to a null slot at the same
		// index, and an empty array maps to an empty array.
		GpxDTOWrapperCubtfrdett[] tmp = new GpxDTOWrapperCubtfrdett[dacs.length];
		int i = 0;
		for (GpxDACWrapperCubtfrdett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOWrapperCubtfrdett> toDTO(List<GpxDACWrapperCubtfrdett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The capacity is taken from the input size, and items are appended in iteration order, so
		// output index n always comes from input index n.
		List<GpxDTOWrapperCubtfrdett> list = new ArrayList<>(dacs.size());
		for (GpxDACWrapperCubtfrdett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOWrapperCubtfrdett> toDTOList(GpxDACWrapperCubtfrdett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOWrapperCubtfrdett> list = new ArrayList<>(dacs.length);
		for (GpxDACWrapperCubtfrdett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOWrapperCubtfrdett[] toDTOArray(List<GpxDACWrapperCubtfrdett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The list is turned into an array of its own size and then converted by the array
		// overload, so both paths share one loop.
		return toDTO(dacs.toArray(new GpxDACWrapperCubtfrdett[0]));
	}

	@Override
	public GpxDACWrapperCubtfrdett toDAC(GpxDTOWrapperCubtfrdett dto) throws WebException
	{
		// Every non-null dto gets a new DAC. Any field copyFieldsFromDtoToDac does not set keeps
		// the value a new DAC starts with.
		return dto == null ? null : copyFieldsFromDtoToDac(dto, new GpxDACWrapperCubtfrdett());
	}

	@Override
	public GpxDACWrapperCubtfrdett[] toDAC(GpxDTOWrapperCubtfrdett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACWrapperCubtfrdett[] tmp = new GpxDACWrapperCubtfrdett[dtos.length];
		for (int i = 0; i < dtos.length; i++) {
			tmp[i] = toDAC(dtos[i]);
		}
		return tmp;
	}

	@Override
	public List<GpxDACWrapperCubtfrdett> toDAC(List<GpxDTOWrapperCubtfrdett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACWrapperCubtfrdett> list = new ArrayList<>(dtos.size());
		for (GpxDTOWrapperCubtfrdett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACWrapperCubtfrdett> toDACList(GpxDTOWrapperCubtfrdett[] dtos) throws WebException
	{
		// Arrays.asList only wraps dtos. The list overload then builds a separate ArrayList, so
		// the caller's array is not changed.
		return dtos == null ? null : toDAC(java.util.Arrays.asList(dtos));
	}

	@Override
	public GpxDACWrapperCubtfrdett[] toDACArray(List<GpxDTOWrapperCubtfrdett> dtos) throws WebException
	{
		return dtos == null ? null : toDAC(dtos.toArray(new GpxDTOWrapperCubtfrdett[0]));
	}

	@Override
	public GpxDACWrapperCubtfrdett copyFieldsFromDtoToDac(GpxDTOWrapperCubtfrdett dto, GpxDACWrapperCubtfrdett dac) throws WebException
	{
		// A null dto returns dac untouched instead of null. A non-null dto requires a non-null dac
		// for the setters below.
		if (dto == null) {
			return dac;
		}
		dac.setPkid(dto.getPkid());
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setPrc917(dto.getPrc917());
		dac.setCfs916(dto.getCfs916());
		return dac;
	}
}
