/*
 * Converts GpxDACCrossvox objects to GpxDTOCrossvox objects and back, singly or over arrays and
 * lists. Besides the common audit fields and messages, each record carries two linked objects,
 * calcattrib and vocecross, plus codAttribcross. DAC-to-DTO turns the linked objects into pk-lite
 * form; DTO-to-DAC resolves them to GpxDACCalcattrib and GpxDACVoce. The collection methods return
 * null on null, otherwise delegate per element in order. Only the DTO-bound batches call
 * loadUserLogCache first.
 */
package it.normenix.suite.personale.pri.mapper;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.pubblici.personale.dac.GpxDACCalcattrib;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.normenix.suite.personale.pri.dto.GpxDTOCrossvox;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACCrossvox;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;
/**
 * Concrete mapper for GpxDACCrossvox and GpxDTOCrossvox, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCrossvoxMapperImpl extends GpxCrossvoxMapper
{
	/**
	 * Obtained from MapStruct's Mappers factory when the instance is created. All methods of the
	 * instance share it for the proxy, user-id, linked-object and user-log calls.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions, once per single-item conversion.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * The new DTO is given to resolveProxy along with the DAC. A non-null result ends the method
	 * at once, so the links and codAttribcross are copied only when it returns null.
	 */
	@Override
	public GpxDTOCrossvox toDTO(GpxDACCrossvox dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCrossvox dto = new GpxDTOCrossvox();
		GpxDTOCrossvox target = cdtMapper.resolveProxy(dto, dac);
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
		// The cast to Object makes the compiler bind toCdtDTOPkLite to an overload that takes
		// Object; the same is done for vocecross below.
		dto.setCalcattrib(CdtMapper.toCdtDTOPkLite((Object) dac.getCalcattrib()));
		dto.setVocecross(CdtMapper.toCdtDTOPkLite((Object) dac.getVocecross()));
		dto.setCodAttribcross(dac.getCodAttribcross());
		// The last step, run on the DTO only after every field is in place.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public GpxDTOCrossvox[] toDTO(GpxDACCrossvox[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// For [x, y] this gives a length-2 array [toDTO(x), toDTO(y)]. Index i rises by one per
		// element, whatever the element's value.
		GpxDTOCrossvox[] tmp = new GpxDTOCrossvox[dacs.length];
		// Done once per batch, before the loop, with the empty target, so every later toDTO call
		// in the loop runs after it.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCrossvox item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCrossvox> toDTO(List<GpxDACCrossvox> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The capacity comes from the source list, and add keeps the list's iteration order.
		List<GpxDTOCrossvox> tmp = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACCrossvox item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCrossvox> toDTOList(GpxDACCrossvox[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCrossvox> tmp = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACCrossvox item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public GpxDTOCrossvox[] toDTOArray(List<GpxDACCrossvox> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCrossvox[] tmp = new GpxDTOCrossvox[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCrossvox item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Always returns a new GpxDACCrossvox for non-null input. The linked objects are rebuilt
	 * through resolve rather than copied.
	 */
	@Override
	public GpxDACCrossvox toDAC(GpxDTOCrossvox dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCrossvox d = new GpxDACCrossvox();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Each linked object is resolved to its own DAC class: calcattrib to GpxDACCalcattrib,
		// vocecross to GpxDACVoce.
		d.setCalcattrib(cdtMapper.resolve(dto.getCalcattrib(), GpxDACCalcattrib.class));
		d.setVocecross(cdtMapper.resolve(dto.getVocecross(), GpxDACVoce.class));
		d.setCodAttribcross(dto.getCodAttribcross());
		// Follows setCountUpd, so anything it writes to the DAC's countUpd replaces the copied
		// value.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCrossvox[] toDAC(GpxDTOCrossvox[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// In this direction there is no loadUserLogCache call; each slot is just toDAC of the
		// matching source element.
		GpxDACCrossvox[] tmp = new GpxDACCrossvox[dtos.length];
		int i = 0;
		for (GpxDTOCrossvox item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCrossvox> toDAC(List<GpxDTOCrossvox> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCrossvox> tmp = new ArrayList<>(dtos.size());
		for (GpxDTOCrossvox item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDACCrossvox> toDACList(GpxDTOCrossvox[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCrossvox> tmp = new ArrayList<>(dtos.length);
		for (GpxDTOCrossvox item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public GpxDACCrossvox[] toDACArray(List<GpxDTOCrossvox> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCrossvox[] tmp = new GpxDACCrossvox[dtos.size()];
		int i = 0;
		for (GpxDTOCrossvox item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Copies into the caller's existing dac and returns it. A null dto yields null and leaves dac
	 * as it was. For a non-null dto, dac must be non-null, because the setters are called on it
	 * directly.
	 */
	@Override
	public GpxDACCrossvox copyFieldsFromDtoToDac(GpxDTOCrossvox dto, GpxDACCrossvox dac) throws WebException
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
		dac.setVocecross(cdtMapper.resolve(dto.getVocecross(), GpxDACVoce.class));
		dac.setCodAttribcross(dto.getCodAttribcross());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
