/*
 * Converts one row type between its DAC and DTO forms and resolves relations in both directions.
 * DTO-ward, eleven plain fields are copied, and enteaz and anagUnica pass through the static
 * CdtMapper.toCdtDTOPkLite. DAC-ward, toDAC gets its target from lookup on the cdtMapper field,
 * and copyFieldsFromDtoToDac turns the two relations back into GpxDACEnteaz and
 * An1DACAnagrafeUnica through resolve. That one cdtMapper instance serves every DTO-to-DAC call.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapperCubtsdiff;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACWrapperCubtsdiff;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACWrapperCubtsdiff and GpxDTOWrapperCubtsdiff, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxWrapperCubtsdiffMapperImpl extends GpxWrapperCubtsdiffMapper
{

	/**
	 * Obtained once through MapStruct's Mappers.getMapper and kept for the mapper's lifetime. Only
	 * the DTO-to-DAC methods use it; the DTO-ward code calls CdtMapper's static method instead.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

	@Override
	public GpxDTOWrapperCubtsdiff toDTO(GpxDACWrapperCubtsdiff dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOWrapperCubtsdiff dto = new GpxDTOWrapperCubtsdiff();
		dto.setPkid(dac.getPkid());
		dto.setAppPrefix(dac.getAppPrefix());
		dto.setQtaAnno(dac.getQtaAnno());
		dto.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		dto.setAnagUnica(CdtMapper.toCdtDTOPkLite(dac.getAnagUnica()));
		dto.setImp511(dac.getImp511());
		dto.setImp512(dac.getImp512());
		dto.setImp513(dac.getImp513());
		dto.setImp514(dac.getImp514());
		dto.setImp520(dac.getImp520());
		dto.setImp521(dac.getImp521());
		dto.setImp522(dac.getImp522());
		dto.setImp523(dac.getImp523());
		return dto;
	}

	@Override
	public GpxDTOWrapperCubtsdiff[] toDTO(GpxDACWrapperCubtsdiff[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The result keeps the input's length and positions, and a null element gives null at its
		// index.
		GpxDTOWrapperCubtsdiff[] tmp = new GpxDTOWrapperCubtsdiff[dacs.length];
		int i = 0;
		for (GpxDACWrapperCubtsdiff item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOWrapperCubtsdiff> toDTO(List<GpxDACWrapperCubtsdiff> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOWrapperCubtsdiff> list = new ArrayList<>(dacs.size());
		for (GpxDACWrapperCubtsdiff item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOWrapperCubtsdiff> toDTOList(GpxDACWrapperCubtsdiff[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOWrapperCubtsdiff> list = new ArrayList<>(dacs.length);
		for (GpxDACWrapperCubtsdiff item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOWrapperCubtsdiff[] toDTOArray(List<GpxDACWrapperCubtsdiff> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		return toDTO(dacs.toArray(new GpxDACWrapperCubtsdiff[0]));
	}

	@Override
	public GpxDACWrapperCubtsdiff toDAC(GpxDTOWrapperCubtsdiff dto) throws WebException
	{
		// The target is whatever cdtMapper.lookup returns for this dto and the DAC class, and
		// copyFieldsFromDtoToDac writes onto that result. The batch toDAC overloads reach lookup
		// once per element through this method.
		return dto == null ? null : copyFieldsFromDtoToDac(dto, cdtMapper.lookup(dto, GpxDACWrapperCubtsdiff.class));
	}

	@Override
	public GpxDACWrapperCubtsdiff[] toDAC(GpxDTOWrapperCubtsdiff[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACWrapperCubtsdiff[] tmp = new GpxDACWrapperCubtsdiff[dtos.length];
		for (int i = 0; i < dtos.length; i++) {
			tmp[i] = toDAC(dtos[i]);
		}
		return tmp;
	}

	@Override
	public List<GpxDACWrapperCubtsdiff> toDAC(List<GpxDTOWrapperCubtsdiff> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACWrapperCubtsdiff> list = new ArrayList<>(dtos.size());
		for (GpxDTOWrapperCubtsdiff item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACWrapperCubtsdiff> toDACList(GpxDTOWrapperCubtsdiff[] dtos) throws WebException
	{
		// Arrays.asList only wraps dtos, so each element still goes through the single-object
		// toDAC and its lookup call.
		return dtos == null ? null : toDAC(java.util.Arrays.asList(dtos));
	}

	@Override
	public GpxDACWrapperCubtsdiff[] toDACArray(List<GpxDTOWrapperCubtsdiff> dtos) throws WebException
	{
		return dtos == null ? null : toDAC(dtos.toArray(new GpxDTOWrapperCubtsdiff[0]));
	}

	@Override
	public GpxDACWrapperCubtsdiff copyFieldsFromDtoToDac(GpxDTOWrapperCubtsdiff dto, GpxDACWrapperCubtsdiff dac) throws WebException
	{
		if (dto == null) {
			return dac;
		}
		// resolveFakeProxy sees the pair before any field is set. Every setter below then writes
		// its value over whatever that call left in the same field.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setPkid(dto.getPkid());
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setQtaAnno(dto.getQtaAnno());
		// Each relation is passed with the DAC class it must become, and the result of resolve is
		// stored as is. A field whose DTO value resolve cannot map gets whatever resolve returns.
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setAnagUnica(cdtMapper.resolve(dto.getAnagUnica(), An1DACAnagrafeUnica.class));
		dac.setImp511(dto.getImp511());
		dac.setImp512(dto.getImp512());
		dac.setImp513(dto.getImp513());
		dac.setImp514(dto.getImp514());
		dac.setImp520(dto.getImp520());
		dac.setImp521(dto.getImp521());
		dac.setImp522(dto.getImp522());
		dac.setImp523(dto.getImp523());
		return dac;
	}
}
