/*
 * Converts whole batches of contract records between the persistence class CttDACContratti and the
 * general-data DTO CttDTOContrattiDatiGenerali, in four shapes each way: array to array, list to
 * list, array to list and list to array. Each batch method hands every element, in source order,
 * to the single-element toDTO or toDAC of the parent class, so all field mapping stays there. In
 * the DTO direction only, cdtMapper.loadUserLogCache is called once with the still-empty target
 * container and the whole source before any element is converted.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOContrattiDatiGenerali;
import it.saga.pubblici.contratti.dac.CttDACContratti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class CttContrattiDatiGeneraliMapperImpl extends CttContrattiDatiGeneraliMapper {

	/**
	 * Obtained once per instance from the MapStruct factory. It is used only by the DTO-direction
	 * methods, for their batch-level loadUserLogCache call.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

	@Override
	public CttDTOContrattiDatiGenerali[] toDTO(CttDACContratti[] dacs) throws WebException {
		// A null source yields null, not an empty array. An empty source yields an empty array.
		if (dacs == null) {
			return null;
		}
		CttDTOContrattiDatiGenerali[] cttDTOContrattiDatiGeneraliTmp = new CttDTOContrattiDatiGenerali[dacs.length];
		// Runs once for the whole batch, before the loop, while every slot of the target is still
		// null.
		this.cdtMapper.loadUserLogCache(cttDTOContrattiDatiGeneraliTmp, dacs);
		// i is the write position. For three contracts, slots 0, 1 and 2 are filled in source
		// order, so the output length always equals the input length.
		int i = 0;
		for (CttDACContratti cttDACContratti : dacs) {
			// Null elements are not skipped; they are passed on to the single-element toDTO as
			// they are.
			cttDTOContrattiDatiGeneraliTmp[i] = toDTO(cttDACContratti);
			i++;
		}
		return cttDTOContrattiDatiGeneraliTmp;
	}

	@Override
	public List<CttDTOContrattiDatiGenerali> toDTO(List<CttDACContratti> dacs) throws WebException {
		if (dacs == null) {
			return null;
		}
		// The list is presized to the source size, and results are appended in iteration order.
		List<CttDTOContrattiDatiGenerali> list = new ArrayList<CttDTOContrattiDatiGenerali>(dacs.size());
		this.cdtMapper.loadUserLogCache(list, dacs);
		for (CttDACContratti cttDACContratti : dacs) {
			list.add(toDTO(cttDACContratti));
		}

		return list;
	}

	@Override
	public List<CttDTOContrattiDatiGenerali> toDTOList(CttDACContratti[] dacs) throws WebException {
		if (dacs == null) {
			return null;
		}

		List<CttDTOContrattiDatiGenerali> list = new ArrayList<CttDTOContrattiDatiGenerali>(dacs.length);
		this.cdtMapper.loadUserLogCache(list, dacs);
		for (CttDACContratti cttDACContratti : dacs) {
			list.add(toDTO(cttDACContratti));
		}

		return list;
	}

	@Override
	public CttDTOContrattiDatiGenerali[] toDTOArray(List<CttDACContratti> dacs) throws WebException {
		if (dacs == null) {
			return null;
		}
		// The array is sized from size() before iterating, so the list must not change while it is
		// being converted.
		CttDTOContrattiDatiGenerali[] cttDTOContrattiDatiGeneraliTmp = new CttDTOContrattiDatiGenerali[dacs.size()];
		this.cdtMapper.loadUserLogCache(cttDTOContrattiDatiGeneraliTmp, dacs);
		int i = 0;
		for (CttDACContratti cttDACContratti : dacs) {
			cttDTOContrattiDatiGeneraliTmp[i] = toDTO(cttDACContratti);
			i++;
		}
		return cttDTOContrattiDatiGeneraliTmp;
	}

	@Override
	public CttDACContratti[] toDAC(CttDTOContrattiDatiGenerali[] dtos) throws WebException {
		if (dtos == null) {
			return null;
		}
		// The DAC direction has no batch preload step; each element goes straight to the
		// single-element toDAC.
		CttDACContratti[] cttDACContrattiTmp = new CttDACContratti[dtos.length];
		int i = 0;
		for (CttDTOContrattiDatiGenerali cttDTOContrattiDatiGenerali : dtos) {
			cttDACContrattiTmp[i] = toDAC(cttDTOContrattiDatiGenerali);
			i++;
		}
		return cttDACContrattiTmp;
	}

	public List<CttDACContratti> toDAC(List<CttDTOContrattiDatiGenerali> dtos) throws WebException {
		if (dtos == null) {
			return null;
		}
		// Same null rule as the other overloads: null in gives null out, empty in gives an empty
		// list.
		List<CttDACContratti> list = new ArrayList<CttDACContratti>(dtos.size());
		for (CttDTOContrattiDatiGenerali cttDTOContrattiDatiGenerali : dtos) {
			list.add(toDAC(cttDTOContrattiDatiGenerali));
		}

		return list;
	}

	@Override
	public List<CttDACContratti> toDACList(CttDTOContrattiDatiGenerali[] dtos) throws WebException {
		if (dtos == null) {
			return null;
		}

		List<CttDACContratti> list = new ArrayList<CttDACContratti>(dtos.length);
		for (CttDTOContrattiDatiGenerali cttDTOContrattiDatiGenerali : dtos) {
			list.add(toDAC(cttDTOContrattiDatiGenerali));
		}

		return list;
	}

	@Override
	public CttDACContratti[] toDACArray(List<CttDTOContrattiDatiGenerali> dtos) throws WebException {
		if (dtos == null) {
			return null;
		}
		CttDACContratti[] cttDACContrattiTmp = new CttDACContratti[dtos.size()];
		int i = 0;
		for (CttDTOContrattiDatiGenerali cttDTOContrattiDatiGenerali : dtos) {
			cttDACContrattiTmp[i] = toDAC(cttDTOContrattiDatiGenerali);
			i++;
		}
		return cttDACContrattiTmp;
	}

}
