/*
 * Converts GpxDACRigacalcattr records to GpxDTORigacalcattr and back, field by field. CdtMapper
 * turns user ids and the calcattrib reference into their DTO forms and back, MsgMessagesMapper
 * carries the message container, and GpxFunzcalcMapper maps the nested funzcalc object. The four
 * collection overloads in each direction hand every element to the single-object toDTO or toDAC,
 * so the per-element rules live only there. In the DTO direction a batch calls
 * cdtMapper.loadUserLogCache once, with the still-empty result and the source, before converting
 * any element. copyFieldsFromDtoToDac makes the same assignments as toDAC, but on a DAC the caller
 * supplies.
 */
package it.normenix.suite.personale.pri.mapper;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.pubblici.personale.dac.GpxDACCalcattrib;
import it.normenix.suite.personale.pri.dto.GpxDTORigacalcattr;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACRigacalcattr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;
/**
 * Concrete mapper for GpxDACRigacalcattr and GpxDTORigacalcattr, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxRigacalcattrMapperImpl extends GpxRigacalcattrMapper
{
	/**
	 * Both helpers come from MapStruct's Mappers factory once per mapper instance and are shared
	 * by every conversion in this class.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Returns null for null input. If cdtMapper.resolveProxy returns a non-null DTO for the new
	 * empty one and the source, that object is returned as is and none of the fields below are
	 * copied.
	 */
	@Override
	public GpxDTORigacalcattr toDTO(GpxDACRigacalcattr dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTORigacalcattr dto = new GpxDTORigacalcattr();
		GpxDTORigacalcattr target = cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		// The cast fixes the argument's compile-time type to Object, so Java selects the
		// toCdtDTOPkLite overload that accepts an Object; calcattrib becomes a reference DTO, not
		// a full copy.
		dto.setCalcattrib(CdtMapper.toCdtDTOPkLite((Object) dac.getCalcattrib()));
		dto.setCodLabel(dac.getCodLabel());
		// The funzcalc mapper is fetched from the factory on every call instead of being held in a
		// field; the nested funzcalc becomes a full DTO.
		dto.setFunzcalc(Mappers.getMapper(GpxFunzcalcMapper.class).toDTO(dac.getFunzcalc()));
		dto.setDesParametri(dac.getDesParametri());
		dto.setQtaOrdine(dac.getQtaOrdine());
		// Runs after all setters, so it sees a DTO whose fields are already filled.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	/**
	 * Positions are kept: for {a, null, b} the loop yields {toDTO(a), null, toDTO(b)}, because
	 * toDTO maps null to null; an empty array gives an empty array.
	 */
	@Override
	public GpxDTORigacalcattr[] toDTO(GpxDACRigacalcattr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORigacalcattr[] tmp = new GpxDTORigacalcattr[dacs.length];
		// Called once for the whole batch, before any element is converted and while every slot is
		// still null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRigacalcattr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTORigacalcattr> toDTO(List<GpxDACRigacalcattr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORigacalcattr> tmp = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACRigacalcattr item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDTORigacalcattr> toDTOList(GpxDACRigacalcattr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORigacalcattr> tmp = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACRigacalcattr item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public GpxDTORigacalcattr[] toDTOArray(List<GpxDACRigacalcattr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORigacalcattr[] tmp = new GpxDTORigacalcattr[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRigacalcattr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a fresh DAC with no proxy check; user log DTOs resolve back to Long ids and
	 * calcattrib resolves to a GpxDACCalcattrib.
	 */
	@Override
	public GpxDACRigacalcattr toDAC(GpxDTORigacalcattr dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACRigacalcattr d = new GpxDACRigacalcattr();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCalcattrib(cdtMapper.resolve(dto.getCalcattrib(), GpxDACCalcattrib.class));
		d.setCodLabel(dto.getCodLabel());
		d.setFunzcalc(Mappers.getMapper(GpxFunzcalcMapper.class).toDAC(dto.getFunzcalc()));
		d.setDesParametri(dto.getDesParametri());
		d.setQtaOrdine(dto.getQtaOrdine());
		// Called after setCountUpd, so whatever it sets on the DAC is not overwritten by the plain
		// copy above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Batches in the DAC direction skip loadUserLogCache; each element goes through toDAC, and a
	 * null element stays null at its index.
	 */
	@Override
	public GpxDACRigacalcattr[] toDAC(GpxDTORigacalcattr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRigacalcattr[] tmp = new GpxDACRigacalcattr[dtos.length];
		int i = 0;
		for (GpxDTORigacalcattr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACRigacalcattr> toDAC(List<GpxDTORigacalcattr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRigacalcattr> tmp = new ArrayList<>(dtos.size());
		for (GpxDTORigacalcattr item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDACRigacalcattr> toDACList(GpxDTORigacalcattr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRigacalcattr> tmp = new ArrayList<>(dtos.length);
		for (GpxDTORigacalcattr item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public GpxDACRigacalcattr[] toDACArray(List<GpxDTORigacalcattr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRigacalcattr[] tmp = new GpxDACRigacalcattr[dtos.size()];
		int i = 0;
		for (GpxDTORigacalcattr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * When dto is null this returns null and leaves dac untouched. Otherwise dac must be non-null;
	 * it receives the same assignments as in toDAC and is itself returned.
	 */
	@Override
	public GpxDACRigacalcattr copyFieldsFromDtoToDac(GpxDTORigacalcattr dto, GpxDACRigacalcattr dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCalcattrib(cdtMapper.resolve(dto.getCalcattrib(), GpxDACCalcattrib.class));
		dac.setCodLabel(dto.getCodLabel());
		dac.setFunzcalc(Mappers.getMapper(GpxFunzcalcMapper.class).toDAC(dto.getFunzcalc()));
		dac.setDesParametri(dto.getDesParametri());
		dac.setQtaOrdine(dto.getQtaOrdine());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
