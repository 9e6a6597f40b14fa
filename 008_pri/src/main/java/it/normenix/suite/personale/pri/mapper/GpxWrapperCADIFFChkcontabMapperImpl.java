/*
 * Converts GpxDACWrapperCADIFFChkcontab objects to GpxDTOWrapperCADIFFChkcontab and back, singly
 * or as arrays and lists. Collection methods return null for null input, otherwise a new array or
 * list in source order, mapping each element through the single-object method so null elements
 * stay null. DAC to DTO copies eight fields, converting anagUnica with the static
 * CdtMapper.toCdtDTOPkLite; DTO to DAC fills a new DAC through copyFieldsFromDtoToDac, which
 * copies the other seven.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperCADIFFChkcontab;
import it.saga.pubblici.personale.dac.GpxDACWrapperCADIFFChkcontab;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete mapper for GpxDACWrapperCADIFFChkcontab and GpxDTOWrapperCADIFFChkcontab, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxWrapperCADIFFChkcontabMapperImpl extends GpxWrapperCADIFFChkcontabMapper
{

	@Override
	public GpxDTOWrapperCADIFFChkcontab toDTO(GpxDACWrapperCADIFFChkcontab dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOWrapperCADIFFChkcontab dto = new GpxDTOWrapperCADIFFChkcontab();
		dto.setCodTiporl(dac.getCodTiporl());
		// The only converted field; copyFieldsFromDtoToDac does not write anagUnica back, so a DAC
		// built by toDAC keeps whatever a new instance holds there.
		dto.setAnagUnica(CdtMapper.toCdtDTOPkLite(dac.getAnagUnica()));
		dto.setCodTipoele(dac.getCodTipoele());
		dto.setDesElemento(dac.getDesElemento());
		dto.setImpCedolino(dac.getImpCedolino());
		dto.setImpConto(dac.getImpConto());
		dto.setImpDifferenza(dac.getImpDifferenza());
		dto.setTpcol(dac.getTpcol());
		return dto;
	}

	@Override
	public GpxDTOWrapperCADIFFChkcontab[] toDTO(GpxDACWrapperCADIFFChkcontab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// One slot per source element; i follows the for-each, so element k goes to index k.
		GpxDTOWrapperCADIFFChkcontab[] tmp = new GpxDTOWrapperCADIFFChkcontab[dacs.length];
		int i = 0;
		for (GpxDACWrapperCADIFFChkcontab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOWrapperCADIFFChkcontab> toDTO(List<GpxDACWrapperCADIFFChkcontab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Sized to the source; an empty list gives an empty list, not null.
		List<GpxDTOWrapperCADIFFChkcontab> list = new ArrayList<>(dacs.size());
		for (GpxDACWrapperCADIFFChkcontab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOWrapperCADIFFChkcontab> toDTOList(GpxDACWrapperCADIFFChkcontab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOWrapperCADIFFChkcontab> list = new ArrayList<>(dacs.length);
		for (GpxDACWrapperCADIFFChkcontab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOWrapperCADIFFChkcontab[] toDTOArray(List<GpxDACWrapperCADIFFChkcontab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Reuses the array overload after toArray, so list and array inputs map through one loop.
		return toDTO(dacs.toArray(new GpxDACWrapperCADIFFChkcontab[0]));
	}

	@Override
	public GpxDACWrapperCADIFFChkcontab toDAC(GpxDTOWrapperCADIFFChkcontab dto) throws WebException
	{
		// A new DAC is handed to copyFieldsFromDtoToDac, which fills and returns it.
		return dto == null ? null : copyFieldsFromDtoToDac(dto, new GpxDACWrapperCADIFFChkcontab());
	}

	@Override
	public GpxDACWrapperCADIFFChkcontab[] toDAC(GpxDTOWrapperCADIFFChkcontab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACWrapperCADIFFChkcontab[] tmp = new GpxDACWrapperCADIFFChkcontab[dtos.length];
		// Index loop over the DTOs; a null DTO yields a null DAC in the same slot.
		for (int i = 0; i < dtos.length; i++) {
			tmp[i] = toDAC(dtos[i]);
		}
		return tmp;
	}

	@Override
	public List<GpxDACWrapperCADIFFChkcontab> toDAC(List<GpxDTOWrapperCADIFFChkcontab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACWrapperCADIFFChkcontab> list = new ArrayList<>(dtos.size());
		for (GpxDTOWrapperCADIFFChkcontab item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACWrapperCADIFFChkcontab> toDACList(GpxDTOWrapperCADIFFChkcontab[] dtos) throws WebException
	{
		// Arrays.asList views the caller's array without copying; the list overload returns its
		// own new ArrayList.
		return dtos == null ? null : toDAC(java.util.Arrays.asList(dtos));
	}

	@Override
	public GpxDACWrapperCADIFFChkcontab[] toDACArray(List<GpxDTOWrapperCADIFFChkcontab> dtos) throws WebException
	{
		return dtos == null ? null : toDAC(dtos.toArray(new GpxDTOWrapperCADIFFChkcontab[0]));
	}

	@Override
	public GpxDACWrapperCADIFFChkcontab copyFieldsFromDtoToDac(GpxDTOWrapperCADIFFChkcontab dto, GpxDACWrapperCADIFFChkcontab dac) throws WebException
	{
		// A null dto leaves dac as it was; for a non-null dto, dac must be non-null.
		if (dto == null) {
			return dac;
		}
		// Seven plain copies; each overwrites the value dac held.
		dac.setCodTiporl(dto.getCodTiporl());
		dac.setCodTipoele(dto.getCodTipoele());
		dac.setDesElemento(dto.getDesElemento());
		dac.setImpCedolino(dto.getImpCedolino());
		dac.setImpConto(dto.getImpConto());
		dac.setImpDifferenza(dto.getImpDifferenza());
		dac.setTpcol(dto.getTpcol());
		return dac;
	}
}
