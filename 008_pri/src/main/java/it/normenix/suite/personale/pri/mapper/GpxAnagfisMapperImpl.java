/*
 * Converts GpxDACAnagfis objects to GpxDTOAnagfis objects and back, singly or as arrays and lists.
 * Null input gives null output, and batches keep their length and element order. Most fields are
 * plain values copied one for one in both directions. Three fields are converted instead: the two
 * user ids become user-log DTOs and come back as Long ids, and persona becomes a key-only lite
 * reference that comes back as a GpxDACPersona. DAC-to-DTO batches call cdtMapper.loadUserLogCache
 * before converting the elements. Every DTO-to-DAC path finishes with CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOAnagfis;
import it.saga.pubblici.personale.dac.GpxDACAnagfis;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACAnagfis and GpxDTOAnagfis, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxAnagfisMapperImpl extends GpxAnagfisMapper
{

	/**
	 * The only non-static helper for proxies, user logs and reference resolution; the batch
	 * methods' cache call and the per-item user-log conversions both go through this one instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOAnagfis toDTO(GpxDACAnagfis dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOAnagfis gpxDTOAnagfis = new GpxDTOAnagfis();
		// resolveProxy receives the new empty DTO together with the source DAC.
		GpxDTOAnagfis target = cdtMapper.resolveProxy(gpxDTOAnagfis, dac);
		// A non-null proxy result ends the method at once, so none of the field copies below apply
		// to that DTO.
		if (target != null) {
			return target;
		}
		gpxDTOAnagfis.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOAnagfis.setCRUD(dac.getCRUD());
		gpxDTOAnagfis.setPkid(dac.getPkid());
		gpxDTOAnagfis.setDataIns(dac.getDataIns());
		// User ids are wrapped as user-log DTOs through cdtMapper, not copied raw; the insert id
		// and the update id are handled the same way.
		gpxDTOAnagfis.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOAnagfis.setDataUpd(dac.getDataUpd());
		gpxDTOAnagfis.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOAnagfis.setCountUpd(dac.getCountUpd());
		// From here to persona, the flag, code, percentage, amount, count and date fields are
		// plain copies with no conversion, and toDAC copies them back the same way. A field added
		// to the entity has to be listed in toDTO, toDAC and copyFieldsFromDtoToDac.
		gpxDTOAnagfis.setFlgAddsospese(dac.getFlgAddsospese());
		gpxDTOAnagfis.setCodCuCasiPart(dac.getCodCuCasiPart());
		gpxDTOAnagfis.setCodBonusDL6614(dac.getCodBonusDL6614());
		gpxDTOAnagfis.setPrcAliqfissacom(dac.getPrcAliqfissacom());
		gpxDTOAnagfis.setFlgAliqfissacom(dac.getFlgAliqfissacom());
		gpxDTOAnagfis.setPrcAliqfissareg(dac.getPrcAliqfissareg());
		gpxDTOAnagfis.setFlgAliqfissareg(dac.getFlgAliqfissareg());
		gpxDTOAnagfis.setQtaMeseinaddacc(dac.getQtaMeseinaddacc());
		gpxDTOAnagfis.setQtaRateaddacc(dac.getQtaRateaddacc());
		gpxDTOAnagfis.setFlgRatestdacc(dac.getFlgRatestdacc());
		gpxDTOAnagfis.setQtaMeseinadd(dac.getQtaMeseinadd());
		gpxDTOAnagfis.setQtaRateadd(dac.getQtaRateadd());
		gpxDTOAnagfis.setFlgRatestd(dac.getFlgRatestd());
		gpxDTOAnagfis.setCodTipoaddmat(dac.getCodTipoaddmat());
		gpxDTOAnagfis.setFlgFamnumrapporto(dac.getFlgFamnumrapporto());
		gpxDTOAnagfis.setPrcFamnumerose(dac.getPrcFamnumerose());
		gpxDTOAnagfis.setFlgFamnumerose(dac.getFlgFamnumerose());
		gpxDTOAnagfis.setFlgDetrfamanno(dac.getFlgDetrfamanno());
		gpxDTOAnagfis.setCodDetrminperiod(dac.getCodDetrminperiod());
		gpxDTOAnagfis.setImpImponpresunto(dac.getImpImponpresunto());
		gpxDTOAnagfis.setImpSpesebadante(dac.getImpSpesebadante());
		gpxDTOAnagfis.setFlgSumdetr12(dac.getFlgSumdetr12());
		gpxDTOAnagfis.setFlgSumdetr13(dac.getFlgSumdetr13());
		gpxDTOAnagfis.setFlgSumirpef(dac.getFlgSumirpef());
		gpxDTOAnagfis.setImpReddult(dac.getImpReddult());
		gpxDTOAnagfis.setImpIrpefanno2(dac.getImpIrpefanno2());
		gpxDTOAnagfis.setImpIrpefanno1(dac.getImpIrpefanno1());
		gpxDTOAnagfis.setPrcAliqfissa(dac.getPrcAliqfissa());
		gpxDTOAnagfis.setFlgAliqfissa(dac.getFlgAliqfissa());
		gpxDTOAnagfis.setCodTipocalpr(dac.getCodTipocalpr());
		gpxDTOAnagfis.setQtaAnno(dac.getQtaAnno());
		gpxDTOAnagfis.setDtaInizioded(dac.getDtaInizioded());
		gpxDTOAnagfis.setDtaFineded(dac.getDtaFineded());
		// persona alone is reduced to a lite reference holding only its key.
		gpxDTOAnagfis.setPersona(CdtMapper.toCdtDTOPkLite(dac.getPersona()));
		// Runs only when the DTO is complete, after persona and every plain field have been set.
		CdtMapper.resolveToString(gpxDTOAnagfis, dac);
		return gpxDTOAnagfis;
	}

	/**
	 * For a source of length 0, the cache call receives two empty arrays and an empty array is
	 * returned, not null.
	 */
	@Override
	public GpxDTOAnagfis[] toDTO(GpxDACAnagfis[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOAnagfis[] tmp = new GpxDTOAnagfis[dacs.length];
		// Must stay before the loop; each toDTO call below converts user ids through the same
		// cdtMapper.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACAnagfis item : dacs) {
			// The index i keeps each result at its source position; a null source element gives
			// null at that index.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOAnagfis> toDTO(List<GpxDACAnagfis> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOAnagfis> list = new ArrayList<>(dacs.size());
		// The new list is passed to the cache call while still empty; elements are added only
		// afterwards, in source order.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACAnagfis item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOAnagfis> toDTOList(GpxDACAnagfis[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOAnagfis> list = new ArrayList<>(dacs.length);
		// Same sequence as the other DAC-to-DTO batches: cache call with empty list and source
		// array, then one toDTO per element.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACAnagfis item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOAnagfis[] toDTOArray(List<GpxDACAnagfis> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOAnagfis[] tmp = new GpxDTOAnagfis[dacs.size()];
		// The array already has its final length here but every slot is still null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACAnagfis item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a fresh DAC with no proxy check. References are resolved through cdtMapper.resolve
	 * with their target class, so both user ids come back as Long and persona as GpxDACPersona.
	 */
	@Override
	public GpxDACAnagfis toDAC(GpxDTOAnagfis dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACAnagfis d = new GpxDACAnagfis();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// These user-log references come back to Long ids, reversing toCdtDTOUserLog in toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setFlgAddsospese(dto.getFlgAddsospese());
		d.setCodCuCasiPart(dto.getCodCuCasiPart());
		d.setCodBonusDL6614(dto.getCodBonusDL6614());
		d.setPrcAliqfissacom(dto.getPrcAliqfissacom());
		d.setFlgAliqfissacom(dto.getFlgAliqfissacom());
		d.setPrcAliqfissareg(dto.getPrcAliqfissareg());
		d.setFlgAliqfissareg(dto.getFlgAliqfissareg());
		d.setQtaMeseinaddacc(dto.getQtaMeseinaddacc());
		d.setQtaRateaddacc(dto.getQtaRateaddacc());
		d.setFlgRatestdacc(dto.getFlgRatestdacc());
		d.setQtaMeseinadd(dto.getQtaMeseinadd());
		d.setQtaRateadd(dto.getQtaRateadd());
		d.setFlgRatestd(dto.getFlgRatestd());
		d.setCodTipoaddmat(dto.getCodTipoaddmat());
		d.setFlgFamnumrapporto(dto.getFlgFamnumrapporto());
		d.setPrcFamnumerose(dto.getPrcFamnumerose());
		d.setFlgFamnumerose(dto.getFlgFamnumerose());
		d.setFlgDetrfamanno(dto.getFlgDetrfamanno());
		d.setCodDetrminperiod(dto.getCodDetrminperiod());
		d.setImpImponpresunto(dto.getImpImponpresunto());
		d.setImpSpesebadante(dto.getImpSpesebadante());
		d.setFlgSumdetr12(dto.getFlgSumdetr12());
		d.setFlgSumdetr13(dto.getFlgSumdetr13());
		d.setFlgSumirpef(dto.getFlgSumirpef());
		d.setImpReddult(dto.getImpReddult());
		d.setImpIrpefanno2(dto.getImpIrpefanno2());
		d.setImpIrpefanno1(dto.getImpIrpefanno1());
		d.setPrcAliqfissa(dto.getPrcAliqfissa());
		d.setFlgAliqfissa(dto.getFlgAliqfissa());
		d.setCodTipocalpr(dto.getCodTipocalpr());
		d.setQtaAnno(dto.getQtaAnno());
		d.setDtaInizioded(dto.getDtaInizioded());
		d.setDtaFineded(dto.getDtaFineded());
		// The persona reference is resolved back into a GpxDACPersona.
		d.setPersona(cdtMapper.resolve(dto.getPersona(), GpxDACPersona.class));
		// Runs after countUpd has been copied plainly, so any value it writes to the DAC is the
		// one that remains.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * DTO-to-DAC batches skip cache loading; each element goes through toDAC, and null elements
	 * stay null at the same index.
	 */
	@Override
	public GpxDACAnagfis[] toDAC(GpxDTOAnagfis[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACAnagfis[] tmp = new GpxDACAnagfis[dtos.length];
		int i = 0;
		for (GpxDTOAnagfis item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACAnagfis> toDAC(List<GpxDTOAnagfis> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The capacity matches the input, so filling the list never resizes it.
		List<GpxDACAnagfis> list = new ArrayList<>(dtos.size());
		for (GpxDTOAnagfis item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACAnagfis> toDACList(GpxDTOAnagfis[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACAnagfis> list = new ArrayList<>(dtos.length);
		for (GpxDTOAnagfis item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * An empty list gives an empty array of length 0.
	 */
	@Override
	public GpxDACAnagfis[] toDACArray(List<GpxDTOAnagfis> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACAnagfis[] tmp = new GpxDACAnagfis[dtos.size()];
		int i = 0;
		for (GpxDTOAnagfis item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Copies the same fields as toDAC, in the same order, into an existing DAC and returns that
	 * same object.
	 */
	@Override
	public GpxDACAnagfis copyFieldsFromDtoToDac(GpxDTOAnagfis dto, GpxDACAnagfis dac) throws WebException
	{
		// A null dto returns null and leaves dac unchanged. When dto is not null, dac must not be
		// null, or the first setter below throws NullPointerException.
		if (dto == null) {
			return null;
		}
		// Every field is overwritten, so a null on the dto clears the matching value on dac.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		// User-log references on the dto are resolved back to Long ids before they are stored on
		// dac.
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setFlgAddsospese(dto.getFlgAddsospese());
		dac.setCodCuCasiPart(dto.getCodCuCasiPart());
		dac.setCodBonusDL6614(dto.getCodBonusDL6614());
		dac.setPrcAliqfissacom(dto.getPrcAliqfissacom());
		dac.setFlgAliqfissacom(dto.getFlgAliqfissacom());
		dac.setPrcAliqfissareg(dto.getPrcAliqfissareg());
		dac.setFlgAliqfissareg(dto.getFlgAliqfissareg());
		dac.setQtaMeseinaddacc(dto.getQtaMeseinaddacc());
		dac.setQtaRateaddacc(dto.getQtaRateaddacc());
		dac.setFlgRatestdacc(dto.getFlgRatestdacc());
		dac.setQtaMeseinadd(dto.getQtaMeseinadd());
		dac.setQtaRateadd(dto.getQtaRateadd());
		dac.setFlgRatestd(dto.getFlgRatestd());
		dac.setCodTipoaddmat(dto.getCodTipoaddmat());
		dac.setFlgFamnumrapporto(dto.getFlgFamnumrapporto());
		dac.setPrcFamnumerose(dto.getPrcFamnumerose());
		dac.setFlgFamnumerose(dto.getFlgFamnumerose());
		dac.setFlgDetrfamanno(dto.getFlgDetrfamanno());
		dac.setCodDetrminperiod(dto.getCodDetrminperiod());
		dac.setImpImponpresunto(dto.getImpImponpresunto());
		dac.setImpSpesebadante(dto.getImpSpesebadante());
		dac.setFlgSumdetr12(dto.getFlgSumdetr12());
		dac.setFlgSumdetr13(dto.getFlgSumdetr13());
		dac.setFlgSumirpef(dto.getFlgSumirpef());
		dac.setImpReddult(dto.getImpReddult());
		dac.setImpIrpefanno2(dto.getImpIrpefanno2());
		dac.setImpIrpefanno1(dto.getImpIrpefanno1());
		dac.setPrcAliqfissa(dto.getPrcAliqfissa());
		dac.setFlgAliqfissa(dto.getFlgAliqfissa());
		dac.setCodTipocalpr(dto.getCodTipocalpr());
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setDtaInizioded(dto.getDtaInizioded());
		dac.setDtaFineded(dto.getDtaFineded());
		dac.setPersona(cdtMapper.resolve(dto.getPersona(), GpxDACPersona.class));
		// Called last, after countUpd and all other fields have been written to dac.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
