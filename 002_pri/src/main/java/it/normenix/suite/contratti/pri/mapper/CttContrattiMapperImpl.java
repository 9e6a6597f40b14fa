/*
 * Converts arrays and lists of CttDACContratti to and from the CttDTOContratti DTO, with every
 * combination of array and list input and output. Elements keep their source order and are
 * converted one by one by the parent class's single-element toDTO or toDAC. Before DTO conversion,
 * each DTO-direction method calls cdtMapper.loadUserLogCache once with the empty target and the
 * whole source; the DAC direction has no such step.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOContratti;
import it.saga.pubblici.contratti.dac.CttDACContratti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class CttContrattiMapperImpl extends CttContrattiMapper {

	/**
	 * A MapStruct-factory instance, used only for the batch loadUserLogCache call before DTO
	 * conversion.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

	@Override
	public CttDTOContratti[] toDTO(CttDACContratti[] dacs) throws WebException {
		// Null input returns null. A zero-length array returns a zero-length array.
		if (dacs == null) {
			return null;
		}
		CttDTOContratti[] cttDTOContrattiTmp = new CttDTOContratti[dacs.length];
		// Called before any element is converted, with the output array still all nulls and the
		// full source array.
		this.cdtMapper.loadUserLogCache(cttDTOContrattiTmp, dacs);
		// Index into the output array: with two contracts, toDTO fills slot 0 and then slot 1.
		int i = 0;
		for (CttDACContratti cttDACContratti : dacs) {
			cttDTOContrattiTmp[i] = toDTO(cttDACContratti);
			i++;
		}
		return cttDTOContrattiTmp;
	}

	@Override
	public List<CttDTOContratti> toDTO(List<CttDACContratti> dacs) throws WebException {
		if (dacs == null) {
			return null;
		}
		List<CttDTOContratti> list = new ArrayList<CttDTOContratti>(dacs.size());
		// The same preload step, here with the empty list. Results are then appended in source
		// order.
		this.cdtMapper.loadUserLogCache(list, dacs);
		for (CttDACContratti cttDACContratti : dacs) {
			list.add(toDTO(cttDACContratti));
		}

		return list;
	}

	@Override
	public List<CttDTOContratti> toDTOList(CttDACContratti[] dacs) throws WebException {
		if (dacs == null) {
			return null;
		}

		List<CttDTOContratti> list = new ArrayList<CttDTOContratti>(dacs.length);
		this.cdtMapper.loadUserLogCache(list, dacs);
		for (CttDACContratti cttDACContratti : dacs) {
			list.add(toDTO(cttDACContratti));
		}

		return list;
	}

	@Override
	public CttDTOContratti[] toDTOArray(List<CttDACContratti> dacs) throws WebException {
		if (dacs == null) {
			return null;
		}
		
		// The array is sized from the list's size() up front; the loop writes exactly that many
		// slots.
		CttDTOContratti[] cttDTOContrattiTmp = new CttDTOContratti[dacs.size()];
		this.cdtMapper.loadUserLogCache(cttDTOContrattiTmp, dacs);
		int i = 0;
		for (CttDACContratti cttDACContratti : dacs) {
			cttDTOContrattiTmp[i] = toDTO(cttDACContratti);
			i++;
		}
		return cttDTOContrattiTmp;
	}

	@Override
	public CttDACContratti[] toDAC(CttDTOContratti[] dtos) throws WebException {
		if (dtos == null) {
			return null;
		}
		// Reverse direction: no preload step, just one single-element toDAC call per slot.
		CttDACContratti[] cttDACContrattiTmp = new CttDACContratti[dtos.length];
		int i = 0;
		for (CttDTOContratti cttDTOContratti : dtos) {
			cttDACContrattiTmp[i] = toDAC(cttDTOContratti);
			i++;
		}
		return cttDACContrattiTmp;
	}

	public List<CttDACContratti> toDAC(List<CttDTOContratti> dtos) throws WebException {
		if (dtos == null) {
			return null;
		}
		// Null elements are passed on to toDAC, not filtered out, so the output size matches the
		// input size.
		List<CttDACContratti> list = new ArrayList<CttDACContratti>(dtos.size());
		for (CttDTOContratti cttDTOContratti : dtos) {
			list.add(toDAC(cttDTOContratti));
		}

		return list;
	}

	@Override
	public List<CttDACContratti> toDACList(CttDTOContratti[] dtos) throws WebException {
		if (dtos == null) {
			return null;
		}

		List<CttDACContratti> list = new ArrayList<CttDACContratti>(dtos.length);
		for (CttDTOContratti cttDTOContratti : dtos) {
			list.add(toDAC(cttDTOContratti));
		}

		return list;
	}

	@Override
	public CttDACContratti[] toDACArray(List<CttDTOContratti> dtos) throws WebException {
		if (dtos == null) {
			return null;
		}
		CttDACContratti[] cttDACContrattiTmp = new CttDACContratti[dtos.size()];
		int i = 0;
		for (CttDTOContratti cttDTOContratti : dtos) {
			cttDACContrattiTmp[i] = toDAC(cttDTOContratti);
			i++;
		}
		return cttDACContrattiTmp;
	}

}
