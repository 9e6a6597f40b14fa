/*
 * Converts GpxDACCalcattrib records into GpxDTOCalcattrib objects and back, one at a time, as
 * arrays and as lists, and copies a DTO's fields onto an existing DAC. Voce and vervoce are
 * carried as CdtDTOPkLite objects and resolved back into GpxDACVoce and GpxDACVervoce. The
 * rigacalcattr and crossvox arrays are converted through their own mappers, which are looked up
 * with Mappers.getMapper on each call. Batch methods keep input order and hand each element to the
 * single-object method.
 */
package it.normenix.suite.personale.pri.mapper;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.pubblici.personale.dac.GpxDACVervoce;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.normenix.suite.personale.pri.dto.GpxDTOCalcattrib;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACCalcattrib;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;
/**
 * Concrete mapper for GpxDACCalcattrib and GpxDTOCalcattrib, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCalcattribMapperImpl extends GpxCalcattribMapper
{
	/**
	 * Fetched once per mapper instance; it supplies the proxy check, the user-log conversions and
	 * the resolve calls.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCalcattrib toDTO(GpxDACCalcattrib dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCalcattrib dto = new GpxDTOCalcattrib();
		// When this check on the empty DTO returns an object, that object is returned instead, and
		// none of the fields below are copied.
		GpxDTOCalcattrib target = cdtMapper.resolveProxy(dto, dac);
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
		// The cast to Object makes Java choose the Object-typed overload of toCdtDTOPkLite,
		// whatever more specific overloads exist.
		dto.setVoce(CdtMapper.toCdtDTOPkLite((Object) dac.getVoce()));
		dto.setCodTpattrib(dac.getCodTpattrib());
		dto.setVervoce(CdtMapper.toCdtDTOPkLite((Object) dac.getVervoce()));
		// The nested array is mapped in full, element by element, by the rigacalcattr mapper,
		// which is looked up again through Mappers.getMapper on each call.
		dto.setArrayRigacalcattr(Mappers.getMapper(GpxRigacalcattrMapper.class).toDTO(dac.getArrayRigacalcattr()));
		dto.setArrayCrossvox(Mappers.getMapper(GpxCrossvoxMapper.class).toDTO(dac.getArrayCrossvox()));
		// Runs after every field, nested arrays included, has been filled.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public GpxDTOCalcattrib[] toDTO(GpxDACCalcattrib[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCalcattrib[] tmp = new GpxDTOCalcattrib[dacs.length];
		// Called once per batch, before any element is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i follows the source index, so a null element leaves a null slot at the same position.
		int i = 0;
		for (GpxDACCalcattrib item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCalcattrib> toDTO(List<GpxDACCalcattrib> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCalcattrib> tmp = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACCalcattrib item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCalcattrib> toDTOList(GpxDACCalcattrib[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCalcattrib> tmp = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACCalcattrib item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public GpxDTOCalcattrib[] toDTOArray(List<GpxDACCalcattrib> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCalcattrib[] tmp = new GpxDTOCalcattrib[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCalcattrib item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCalcattrib toDAC(GpxDTOCalcattrib dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A fresh DAC is built on every call, because this direction has no proxy check.
		GpxDACCalcattrib d = new GpxDACCalcattrib();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The CdtDTOPkLite values are resolved into DAC objects of the class given.
		d.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		d.setCodTpattrib(dto.getCodTpattrib());
		d.setVervoce(cdtMapper.resolve(dto.getVervoce(), GpxDACVervoce.class));
		// The nested arrays are rebuilt through their own mappers' toDAC.
		d.setArrayRigacalcattr(Mappers.getMapper(GpxRigacalcattrMapper.class).toDAC(dto.getArrayRigacalcattr()));
		d.setArrayCrossvox(Mappers.getMapper(GpxCrossvoxMapper.class).toDAC(dto.getArrayCrossvox()));
		// This is the last step, after countUpd has been copied directly.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCalcattrib[] toDAC(GpxDTOCalcattrib[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No loadUserLogCache in this direction.
		GpxDACCalcattrib[] tmp = new GpxDACCalcattrib[dtos.length];
		int i = 0;
		for (GpxDTOCalcattrib item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCalcattrib> toDAC(List<GpxDTOCalcattrib> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCalcattrib> tmp = new ArrayList<>(dtos.size());
		for (GpxDTOCalcattrib item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDACCalcattrib> toDACList(GpxDTOCalcattrib[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCalcattrib> tmp = new ArrayList<>(dtos.length);
		for (GpxDTOCalcattrib item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public GpxDACCalcattrib[] toDACArray(List<GpxDTOCalcattrib> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCalcattrib[] tmp = new GpxDACCalcattrib[dtos.size()];
		int i = 0;
		for (GpxDTOCalcattrib item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCalcattrib copyFieldsFromDtoToDac(GpxDTOCalcattrib dto, GpxDACCalcattrib dac) throws WebException
	{
		// A null dto returns null and leaves dac as it was. A null dac with a non-null dto throws
		// NullPointerException.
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
		dac.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		dac.setCodTpattrib(dto.getCodTpattrib());
		dac.setVervoce(cdtMapper.resolve(dto.getVervoce(), GpxDACVervoce.class));
		// The nested arrays are replaced by whatever the nested mappers' toDAC returns, not merged
		// element by element into the arrays dac already holds.
		dac.setArrayRigacalcattr(Mappers.getMapper(GpxRigacalcattrMapper.class).toDAC(dto.getArrayRigacalcattr()));
		dac.setArrayCrossvox(Mappers.getMapper(GpxCrossvoxMapper.class).toDAC(dto.getArrayCrossvox()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
