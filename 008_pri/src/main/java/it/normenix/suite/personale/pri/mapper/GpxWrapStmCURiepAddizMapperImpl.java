/*
 * Converts GpxDACWrapStmCURiepAddiz objects to GpxDTOWrapStmCURiepAddiz and back, one at a time or
 * as arrays and lists. Each collection method rejects a null input first, then maps every element
 * through the single-object method, so order is kept and a null element becomes a null entry at
 * the same index. The DTO-to-DAC direction fills a new DAC through copyFieldsFromDtoToDac, so that
 * method holds the only list of fields written to a DAC.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapStmCURiepAddiz;
import it.saga.pubblici.personale.dac.GpxDACWrapStmCURiepAddiz;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete mapper for GpxDACWrapStmCURiepAddiz and GpxDTOWrapStmCURiepAddiz, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxWrapStmCURiepAddizMapperImpl extends GpxWrapStmCURiepAddizMapper
{

	@Override
	public GpxDTOWrapStmCURiepAddiz toDTO(GpxDACWrapStmCURiepAddiz dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOWrapStmCURiepAddiz dto = new GpxDTOWrapStmCURiepAddiz();
		// pkid is copied to the DTO here, but copyFieldsFromDtoToDac does not write it back, so a
		// DAC built by toDAC keeps the pkid a new instance starts with.
		dto.setPkid(dac.getPkid());
		dto.setQtaAnno(dac.getQtaAnno());
		dto.setImpLordoAcc(dac.getImpLordoAcc());
		dto.setImpImpostanettaAcc(dac.getImpImpostanettaAcc());
		dto.setImpImpostadovutaAcc(dac.getImpImpostadovutaAcc());
		dto.setImpLordoSac(dac.getImpLordoSac());
		dto.setImpImpostanettaSac(dac.getImpImpostanettaSac());
		dto.setImpImpostadovutaSac(dac.getImpImpostadovutaSac());
		dto.setImpLordoAr(dac.getImpLordoAr());
		dto.setImpImpostanettaAr(dac.getImpImpostanettaAr());
		dto.setImpImpostadovutaAr(dac.getImpImpostadovutaAr());
		return dto;
	}

	@Override
	public GpxDTOWrapStmCURiepAddiz[] toDTO(GpxDACWrapStmCURiepAddiz[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The result always has the input's length. Example: [a, null, b] becomes [dtoA, null,
		// dtoB], because toDTO returns null for the middle element.
		GpxDTOWrapStmCURiepAddiz[] tmp = new GpxDTOWrapStmCURiepAddiz[dacs.length];
		int i = 0;
		for (GpxDACWrapStmCURiepAddiz item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOWrapStmCURiepAddiz> toDTO(List<GpxDACWrapStmCURiepAddiz> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Sized to the input so the list need not grow; an empty input gives an empty list, not
		// null.
		List<GpxDTOWrapStmCURiepAddiz> list = new ArrayList<>(dacs.size());
		for (GpxDACWrapStmCURiepAddiz item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOWrapStmCURiepAddiz> toDTOList(GpxDACWrapStmCURiepAddiz[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOWrapStmCURiepAddiz> list = new ArrayList<>(dacs.length);
		for (GpxDACWrapStmCURiepAddiz item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOWrapStmCURiepAddiz[] toDTOArray(List<GpxDACWrapStmCURiepAddiz> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Goes through an array and the array overload, so list and array inputs are mapped by the
		// same loop.
		return toDTO(dacs.toArray(new GpxDACWrapStmCURiepAddiz[0]));
	}

	@Override
	public GpxDACWrapStmCURiepAddiz toDAC(GpxDTOWrapStmCURiepAddiz dto) throws WebException
	{
		// A new DAC is filled by copyFieldsFromDtoToDac, so this method and in-place updates write
		// exactly the same fields.
		return dto == null ? null : copyFieldsFromDtoToDac(dto, new GpxDACWrapStmCURiepAddiz());
	}

	@Override
	public GpxDACWrapStmCURiepAddiz[] toDAC(GpxDTOWrapStmCURiepAddiz[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACWrapStmCURiepAddiz[] tmp = new GpxDACWrapStmCURiepAddiz[dtos.length];
		for (int i = 0; i < dtos.length; i++) {
			tmp[i] = toDAC(dtos[i]);
		}
		return tmp;
	}

	@Override
	public List<GpxDACWrapStmCURiepAddiz> toDAC(List<GpxDTOWrapStmCURiepAddiz> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACWrapStmCURiepAddiz> list = new ArrayList<>(dtos.size());
		for (GpxDTOWrapStmCURiepAddiz item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACWrapStmCURiepAddiz> toDACList(GpxDTOWrapStmCURiepAddiz[] dtos) throws WebException
	{
		// Arrays.asList wraps the array as a fixed-size view without copying it, and the list
		// overload then builds a new ArrayList from it.
		return dtos == null ? null : toDAC(java.util.Arrays.asList(dtos));
	}

	@Override
	public GpxDACWrapStmCURiepAddiz[] toDACArray(List<GpxDTOWrapStmCURiepAddiz> dtos) throws WebException
	{
		return dtos == null ? null : toDAC(dtos.toArray(new GpxDTOWrapStmCURiepAddiz[0]));
	}

	@Override
	public GpxDACWrapStmCURiepAddiz copyFieldsFromDtoToDac(GpxDTOWrapStmCURiepAddiz dto, GpxDACWrapStmCURiepAddiz dac) throws WebException
	{
		// When dto is non-null, dac must be non-null too, because the setters below are called on
		// it directly.
		if (dto == null) {
			return dac;
		}
		// Writes the year quantity and the nine amounts onto the existing dac, overwriting what it
		// held; pkid is not among them.
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setImpLordoAcc(dto.getImpLordoAcc());
		dac.setImpImpostanettaAcc(dto.getImpImpostanettaAcc());
		dac.setImpImpostadovutaAcc(dto.getImpImpostadovutaAcc());
		dac.setImpLordoSac(dto.getImpLordoSac());
		dac.setImpImpostanettaSac(dto.getImpImpostanettaSac());
		dac.setImpImpostadovutaSac(dto.getImpImpostadovutaSac());
		dac.setImpLordoAr(dto.getImpLordoAr());
		dac.setImpImpostanettaAr(dto.getImpImpostanettaAr());
		dac.setImpImpostadovutaAr(dto.getImpImpostadovutaAr());
		return dac;
	}
}
