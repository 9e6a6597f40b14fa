/*
 * Batch conversions between CttDACContratti and CttDTOContrattiUfficialeRogante, in both
 * directions and between arrays and lists. Batches that produce DTOs first pass the empty target
 * and the sources to cdtMapper.loadUserLogCache. Batches that produce data-access objects skip
 * that step.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOContrattiUfficialeRogante;
import it.saga.pubblici.contratti.dac.CttDACContratti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts arrays and lists between CttDACContratti and CttDTOContrattiUfficialeRogante by handing
 * each element to the single-object toDTO or toDAC of the parent class. Every variant returns null
 * for null input and an empty array or list for empty input.
 */
public class CttContrattiUfficialeRoganteMapperImpl extends CttContrattiUfficialeRoganteMapper {

	/**
	 * Used here only for the loadUserLogCache calls in the four DTO-producing batches.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

	/**
	 * The result stays an array. Slot i holds the result for dacs[i], and a null element gives a
	 * null slot.
	 */
	@Override
	public CttDTOContrattiUfficialeRogante[] toDTO(CttDACContratti[] dacs) throws WebException {
		if (dacs == null) {
			return null;
		}
		CttDTOContrattiUfficialeRogante[] cttDTOContrattiUfficialeRoganteTmp = new CttDTOContrattiUfficialeRogante[dacs.length];
		// Called before the loop, while the target still holds only nulls.
		this.cdtMapper.loadUserLogCache(cttDTOContrattiUfficialeRoganteTmp, dacs);
		int i = 0;
		for (CttDACContratti cttDACContratti : dacs) {
			cttDTOContrattiUfficialeRoganteTmp[i] = toDTO(cttDACContratti);
			i++;
		}
		return cttDTOContrattiUfficialeRoganteTmp;
	}

	/**
	 * Capacity is set to the input size, and elements are appended in iterator order.
	 */
	@Override
	public List<CttDTOContrattiUfficialeRogante> toDTO(List<CttDACContratti> dacs) throws WebException {
		if (dacs == null) {
			return null;
		}
		List<CttDTOContrattiUfficialeRogante> list = new ArrayList<CttDTOContrattiUfficialeRogante>(dacs.size());
		this.cdtMapper.loadUserLogCache(list, dacs);
		for (CttDACContratti cttDACContratti : dacs) {
			list.add(toDTO(cttDACContratti));
		}

		return list;
	}

	/**
	 * Array to list. A WebException from any element ends the call, and no list is returned.
	 */
	@Override
	public List<CttDTOContrattiUfficialeRogante> toDTOList(CttDACContratti[] dacs) throws WebException {
		if (dacs == null) {
			return null;
		}

		List<CttDTOContrattiUfficialeRogante> list = new ArrayList<CttDTOContrattiUfficialeRogante>(dacs.length);
		this.cdtMapper.loadUserLogCache(list, dacs);
		for (CttDACContratti cttDACContratti : dacs) {
			list.add(toDTO(cttDACContratti));
		}

		return list;
	}

	/**
	 * List to array. The counter i keeps each result at its list position.
	 */
	@Override
	public CttDTOContrattiUfficialeRogante[] toDTOArray(List<CttDACContratti> dacs) throws WebException {
		if (dacs == null) {
			return null;
		}
		CttDTOContrattiUfficialeRogante[] cttDTOContrattiUfficialeRoganteTmp = new CttDTOContrattiUfficialeRogante[dacs.size()];
		this.cdtMapper.loadUserLogCache(cttDTOContrattiUfficialeRoganteTmp, dacs);
		int i = 0;
		for (CttDACContratti cttDACContratti : dacs) {
			cttDTOContrattiUfficialeRoganteTmp[i] = toDTO(cttDACContratti);
			i++;
		}
		return cttDTOContrattiUfficialeRoganteTmp;
	}

	/**
	 * Nothing is prepared in this direction. Each element goes straight to the single-object
	 * toDAC.
	 */
	@Override
	public CttDACContratti[] toDAC(CttDTOContrattiUfficialeRogante[] dtos) throws WebException {
		if (dtos == null) {
			return null;
		}
		CttDACContratti[] cttDACContrattiTmp = new CttDACContratti[dtos.length];
		int i = 0;
		for (CttDTOContrattiUfficialeRogante cttDTOContrattiUfficialeRogante : dtos) {
			cttDACContrattiTmp[i] = toDAC(cttDTOContrattiUfficialeRogante);
			i++;
		}
		return cttDACContrattiTmp;
	}

	/**
	 * Same contract as toDACList, but for a list input.
	 */
	public List<CttDACContratti> toDAC(List<CttDTOContrattiUfficialeRogante> dtos) throws WebException {
		if (dtos == null) {
			return null;
		}
		List<CttDACContratti> list = new ArrayList<CttDACContratti>(dtos.size());
		for (CttDTOContrattiUfficialeRogante cttDTOContrattiUfficialeRogante : dtos) {
			list.add(toDAC(cttDTOContrattiUfficialeRogante));
		}

		return list;
	}

	@Override
	public List<CttDACContratti> toDACList(CttDTOContrattiUfficialeRogante[] dtos) throws WebException {
		if (dtos == null) {
			return null;
		}

		List<CttDACContratti> list = new ArrayList<CttDACContratti>(dtos.length);
		for (CttDTOContrattiUfficialeRogante cttDTOContrattiUfficialeRogante : dtos) {
			list.add(toDAC(cttDTOContrattiUfficialeRogante));
		}

		return list;
	}

	/**
	 * List to array of data-access objects. An empty list gives a zero-length array.
	 */
	@Override
	public CttDACContratti[] toDACArray(List<CttDTOContrattiUfficialeRogante> dtos) throws WebException {
		if (dtos == null) {
			return null;
		}
		CttDACContratti[] cttDACContrattiTmp = new CttDACContratti[dtos.size()];
		int i = 0;
		for (CttDTOContrattiUfficialeRogante cttDTOContrattiUfficialeRogante : dtos) {
			cttDACContrattiTmp[i] = toDAC(cttDTOContrattiUfficialeRogante);
			i++;
		}
		return cttDACContrattiTmp;
	}

}
