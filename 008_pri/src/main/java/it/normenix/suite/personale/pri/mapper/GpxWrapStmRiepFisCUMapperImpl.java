/*
 * Converts GpxDACWrapStmRiepFisCU objects to GpxDTOWrapStmRiepFisCU and back, singly or as arrays
 * and lists. Both directions copy the same twenty-one fields, pkid included, one getter to one
 * setter with no conversion, so a round trip gives back equal values. Collection methods return
 * null for a null input, otherwise a new array or list in source order, with null entries wherever
 * the source element is null. DTO to DAC always fills a new DAC through copyFieldsFromDtoToDac.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapStmRiepFisCU;
import it.saga.pubblici.personale.dac.GpxDACWrapStmRiepFisCU;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete mapper for GpxDACWrapStmRiepFisCU and GpxDTOWrapStmRiepFisCU, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxWrapStmRiepFisCUMapperImpl extends GpxWrapStmRiepFisCUMapper
{

	@Override
	public GpxDTOWrapStmRiepFisCU toDTO(GpxDACWrapStmRiepFisCU dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOWrapStmRiepFisCU dto = new GpxDTOWrapStmRiepFisCU();
		// Field order here matches copyFieldsFromDtoToDac line for line; a field added on one side
		// has to be added on the other too, or it is lost in the round trip.
		dto.setPkid(dac.getPkid());
		dto.setIdAnagunica(dac.getIdAnagunica());
		dto.setNominativo(dac.getNominativo());
		dto.setQtaAnnoelab(dac.getQtaAnnoelab());
		dto.setImpLordo(dac.getImpLordo());
		dto.setImpImpostaLorda(dac.getImpImpostaLorda());
		dto.setImpDetrazione(dac.getImpDetrazione());
		dto.setImpImpostanetta(dac.getImpImpostanetta());
		dto.setQtaGgPrd(dac.getQtaGgPrd());
		dto.setQtaGgRtd(dac.getQtaGgRtd());
		dto.setQtaGgPen(dac.getQtaGgPen());
		dto.setQtaGgP75(dac.getQtaGgP75());
		dto.setQtaGgAut(dac.getQtaGgAut());
		dto.setQtaGgUltDetraz(dac.getQtaGgUltDetraz());
		dto.setImpDetrFam(dac.getImpDetrFam());
		dto.setImpDetrLavoroDip(dac.getImpDetrLavoroDip());
		dto.setImpDetrLavoroTempoDet(dac.getImpDetrLavoroTempoDet());
		dto.setImpDetrPensionati(dac.getImpDetrPensionati());
		dto.setImpDetrPensOver75(dac.getImpDetrPensOver75());
		dto.setImpDetrAut(dac.getImpDetrAut());
		dto.setImpDetrUltDetraz(dac.getImpDetrUltDetraz());
		return dto;
	}

	@Override
	public GpxDTOWrapStmRiepFisCU[] toDTO(GpxDACWrapStmRiepFisCU[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Same length as the source; i advances once per element, so position k of the source
		// lands at position k of the result.
		GpxDTOWrapStmRiepFisCU[] tmp = new GpxDTOWrapStmRiepFisCU[dacs.length];
		int i = 0;
		for (GpxDACWrapStmRiepFisCU item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOWrapStmRiepFisCU> toDTO(List<GpxDACWrapStmRiepFisCU> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Capacity is the source size; an empty source gives an empty list rather than null.
		List<GpxDTOWrapStmRiepFisCU> list = new ArrayList<>(dacs.size());
		for (GpxDACWrapStmRiepFisCU item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOWrapStmRiepFisCU> toDTOList(GpxDACWrapStmRiepFisCU[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Same as the list overload but reading an array; for example a source of three elements
		// gives a list of three, nulls included.
		List<GpxDTOWrapStmRiepFisCU> list = new ArrayList<>(dacs.length);
		for (GpxDACWrapStmRiepFisCU item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOWrapStmRiepFisCU[] toDTOArray(List<GpxDACWrapStmRiepFisCU> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Converting to an array first lets the array overload do the mapping, so both paths
		// produce identical elements.
		return toDTO(dacs.toArray(new GpxDACWrapStmRiepFisCU[0]));
	}

	@Override
	public GpxDACWrapStmRiepFisCU toDAC(GpxDTOWrapStmRiepFisCU dto) throws WebException
	{
		// Null stays null; otherwise a new DAC is handed to copyFieldsFromDtoToDac, which returns
		// that same instance filled in.
		return dto == null ? null : copyFieldsFromDtoToDac(dto, new GpxDACWrapStmRiepFisCU());
	}

	@Override
	public GpxDACWrapStmRiepFisCU[] toDAC(GpxDTOWrapStmRiepFisCU[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Plain index loop; each slot is filled by toDAC, so a null DTO gives a null DAC at the
		// same index.
		GpxDACWrapStmRiepFisCU[] tmp = new GpxDACWrapStmRiepFisCU[dtos.length];
		for (int i = 0; i < dtos.length; i++) {
			tmp[i] = toDAC(dtos[i]);
		}
		return tmp;
	}

	@Override
	public List<GpxDACWrapStmRiepFisCU> toDAC(List<GpxDTOWrapStmRiepFisCU> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACWrapStmRiepFisCU> list = new ArrayList<>(dtos.size());
		for (GpxDTOWrapStmRiepFisCU item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACWrapStmRiepFisCU> toDACList(GpxDTOWrapStmRiepFisCU[] dtos) throws WebException
	{
		// Arrays.asList views the caller's array without copying it; the list overload reads from
		// that view and returns its own new ArrayList.
		return dtos == null ? null : toDAC(java.util.Arrays.asList(dtos));
	}

	@Override
	public GpxDACWrapStmRiepFisCU[] toDACArray(List<GpxDTOWrapStmRiepFisCU> dtos) throws WebException
	{
		// The list is copied to an array and mapped by the array overload, keeping element order.
		return dtos == null ? null : toDAC(dtos.toArray(new GpxDTOWrapStmRiepFisCU[0]));
	}

	@Override
	public GpxDACWrapStmRiepFisCU copyFieldsFromDtoToDac(GpxDTOWrapStmRiepFisCU dto, GpxDACWrapStmRiepFisCU dac) throws WebException
	{
		// When dto is null, dac comes back untouched, and may itself be null; otherwise dac must
		// be non-null.
		if (dto == null) {
			return dac;
		}
		// Unlike toDAC, this overwrites an existing object, pkid included, so the caller's dac
		// takes the DTO's identity along with its values.
		dac.setPkid(dto.getPkid());
		dac.setIdAnagunica(dto.getIdAnagunica());
		dac.setNominativo(dto.getNominativo());
		dac.setQtaAnnoelab(dto.getQtaAnnoelab());
		dac.setImpLordo(dto.getImpLordo());
		dac.setImpImpostaLorda(dto.getImpImpostaLorda());
		dac.setImpDetrazione(dto.getImpDetrazione());
		dac.setImpImpostanetta(dto.getImpImpostanetta());
		dac.setQtaGgPrd(dto.getQtaGgPrd());
		dac.setQtaGgRtd(dto.getQtaGgRtd());
		dac.setQtaGgPen(dto.getQtaGgPen());
		dac.setQtaGgP75(dto.getQtaGgP75());
		dac.setQtaGgAut(dto.getQtaGgAut());
		dac.setQtaGgUltDetraz(dto.getQtaGgUltDetraz());
		dac.setImpDetrFam(dto.getImpDetrFam());
		dac.setImpDetrLavoroDip(dto.getImpDetrLavoroDip());
		dac.setImpDetrLavoroTempoDet(dto.getImpDetrLavoroTempoDet());
		dac.setImpDetrPensionati(dto.getImpDetrPensionati());
		dac.setImpDetrPensOver75(dto.getImpDetrPensOver75());
		dac.setImpDetrAut(dto.getImpDetrAut());
		dac.setImpDetrUltDetraz(dto.getImpDetrUltDetraz());
		return dac;
	}
}
