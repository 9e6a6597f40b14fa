/*
 * Copies a flat GpxDACWrapStmCUDatiFisc record to a GpxDTOWrapStmCUDatiFisc and back, one property
 * per setter, one at a time or in arrays and lists. Unlike the other mappers, it holds no
 * cdtMapper or messages mapper, so there is no proxy resolution, user-log cache, lookup or count
 * handling; enteaz is the only property converted, through the static CdtMapper.toCdtDTOPkLite.
 * toDAC builds a new DAC and hands it to copyFieldsFromDtoToDac, and every DTO-to-DAC collection
 * method ends in toDAC, so that copy method is the only place DTO values reach a DAC. Some
 * collection methods reuse others: toDTOArray goes through the array toDTO, toDACList through the
 * list toDAC, and toDACArray through the array toDAC.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapStmCUDatiFisc;
import it.saga.pubblici.personale.dac.GpxDACWrapStmCUDatiFisc;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete mapper for GpxDACWrapStmCUDatiFisc and GpxDTOWrapStmCUDatiFisc, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxWrapStmCUDatiFiscMapperImpl extends GpxWrapStmCUDatiFiscMapper
{

	/**
	 * Builds a new DTO on every call and sets each property from its getter; apart from the null
	 * check there is no early return, so converting the same source twice gives two separate DTOs.
	 */
	@Override
	public GpxDTOWrapStmCUDatiFisc toDTO(GpxDACWrapStmCUDatiFisc dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOWrapStmCUDatiFisc dto = new GpxDTOWrapStmCUDatiFisc();
		// pkid is copied toward the DTO only; copyFieldsFromDtoToDac does not set it, so a DTO
		// with pkid 42 passed to toDAC yields a DAC whose pkid is whatever a new
		// GpxDACWrapStmCUDatiFisc holds.
		dto.setPkid(dac.getPkid());
		dto.setAppPrefix(dac.getAppPrefix());
		dto.setQtaAnno(dac.getQtaAnno());
		// enteaz is the only property passed through a conversion here, and, like pkid,
		// copyFieldsFromDtoToDac does not set it back.
		dto.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		dto.setCfs001(dac.getCfs001());
		dto.setDes002(dac.getDes002());
		dto.setDes003(dac.getDes003());
		dto.setCod004(dac.getCod004());
		dto.setDta005(dac.getDta005());
		dto.setDes006(dac.getDes006());
		dto.setCod007(dac.getCod007());
		dto.setCod008(dac.getCod008());
		dto.setCod009(dac.getCod009());
		dto.setCod010(dac.getCod010());
		// Cod011Cua and Cod011, set further down, are separate properties, each copied from its
		// own getter; here and in copyFieldsFromDtoToDac, a change to one mapping leaves the other
		// as it is.
		dto.setCod011Cua(dac.getCod011Cua());
		dto.setDes020(dac.getDes020());
		dto.setCod021(dac.getCod021());
		dto.setCod022(dac.getCod022());
		dto.setDes023(dac.getDes023());
		dto.setDes024(dac.getDes024());
		dto.setCod025(dac.getCod025());
		dto.setCod026(dac.getCod026());
		dto.setDes027(dac.getDes027());
		dto.setFlgProvvisorio(dac.getFlgProvvisorio());
		dto.setFlgBloccato(dac.getFlgBloccato());
		dto.setQtaAnnoestraz(dac.getQtaAnnoestraz());
		dto.setImp001(dac.getImp001());
		dto.setImp002(dac.getImp002());
		dto.setImp003(dac.getImp003());
		dto.setImp004(dac.getImp004());
		dto.setImp005(dac.getImp005());
		dto.setQta006(dac.getQta006());
		dto.setQta007(dac.getQta007());
		dto.setDta008(dac.getDta008());
		dto.setDta009(dac.getDta009());
		dto.setFlg010(dac.getFlg010());
		dto.setCod011(dac.getCod011());
		dto.setImp012(dac.getImp012());
		dto.setImp021(dac.getImp021());
		dto.setImp022(dac.getImp022());
		dto.setImp023(dac.getImp023());
		dto.setImp024(dac.getImp024());
		dto.setImp025(dac.getImp025());
		dto.setImp026(dac.getImp026());
		dto.setImp027(dac.getImp027());
		dto.setImp028(dac.getImp028());
		dto.setImp029(dac.getImp029());
		dto.setImp030(dac.getImp030());
		dto.setImp031(dac.getImp031());
		dto.setImp032(dac.getImp032());
		dto.setImp033(dac.getImp033());
		dto.setImp034(dac.getImp034());
		dto.setImp035(dac.getImp035());
		dto.setImp036(dac.getImp036());
		dto.setCod051(dac.getCod051());
		dto.setFlg052(dac.getFlg052());
		dto.setCod054(dac.getCod054());
		dto.setCod055(dac.getCod055());
		dto.setImp061(dac.getImp061());
		dto.setImp062(dac.getImp062());
		dto.setImp063(dac.getImp063());
		dto.setImp064(dac.getImp064());
		dto.setImp071(dac.getImp071());
		dto.setImp072(dac.getImp072());
		dto.setImp073(dac.getImp073());
		dto.setImp074(dac.getImp074());
		dto.setCod075(dac.getCod075());
		dto.setImp081(dac.getImp081());
		dto.setImp082(dac.getImp082());
		dto.setImp083(dac.getImp083());
		dto.setImp084(dac.getImp084());
		dto.setCod085(dac.getCod085());
		dto.setImp091(dac.getImp091());
		dto.setImp092(dac.getImp092());
		dto.setImp093(dac.getImp093());
		dto.setImp094(dac.getImp094());
		dto.setImp101(dac.getImp101());
		dto.setImp102(dac.getImp102());
		dto.setImp111(dac.getImp111());
		dto.setImp112(dac.getImp112());
		dto.setImp121(dac.getImp121());
		dto.setImp122(dac.getImp122());
		dto.setFlg123(dac.getFlg123());
		dto.setImp124(dac.getImp124());
		dto.setCod125(dac.getCod125());
		dto.setImp126(dac.getImp126());
		dto.setImp127(dac.getImp127());
		dto.setFlg128(dac.getFlg128());
		dto.setImp131(dac.getImp131());
		dto.setImp132(dac.getImp132());
		dto.setImp133(dac.getImp133());
		dto.setImp141(dac.getImp141());
		dto.setImp142(dac.getImp142());
		dto.setImp143(dac.getImp143());
		dto.setImp151(dac.getImp151());
		dto.setImp152(dac.getImp152());
		dto.setImp153(dac.getImp153());
		dto.setImp161(dac.getImp161());
		dto.setImp162(dac.getImp162());
		dto.setImp163(dac.getImp163());
		dto.setImp164(dac.getImp164());
		dto.setImp165(dac.getImp165());
		dto.setImp166(dac.getImp166());
		dto.setImp261(dac.getImp261());
		dto.setImp262(dac.getImp262());
		dto.setImp263(dac.getImp263());
		dto.setImp264(dac.getImp264());
		dto.setImp271(dac.getImp271());
		dto.setImp272(dac.getImp272());
		dto.setImp273(dac.getImp273());
		dto.setImp274(dac.getImp274());
		dto.setCod275(dac.getCod275());
		dto.setImp281(dac.getImp281());
		dto.setImp282(dac.getImp282());
		dto.setImp283(dac.getImp283());
		dto.setImp284(dac.getImp284());
		dto.setCod285(dac.getCod285());
		dto.setImp291(dac.getImp291());
		dto.setImp292(dac.getImp292());
		dto.setImp293(dac.getImp293());
		dto.setImp294(dac.getImp294());
		dto.setImp301(dac.getImp301());
		dto.setImp302(dac.getImp302());
		dto.setImp311(dac.getImp311());
		dto.setImp312(dac.getImp312());
		dto.setImp321(dac.getImp321());
		dto.setImp322(dac.getImp322());
		dto.setFlg323(dac.getFlg323());
		dto.setImp324(dac.getImp324());
		dto.setCod325(dac.getCod325());
		dto.setImp326(dac.getImp326());
		dto.setImp327(dac.getImp327());
		dto.setFlg328(dac.getFlg328());
		dto.setImp331(dac.getImp331());
		dto.setImp332(dac.getImp332());
		dto.setImp333(dac.getImp333());
		dto.setImp361(dac.getImp361());
		dto.setImp362(dac.getImp362());
		dto.setImp363(dac.getImp363());
		dto.setImp364(dac.getImp364());
		dto.setImp365(dac.getImp365());
		dto.setImp366(dac.getImp366());
		dto.setImp367(dac.getImp367());
		dto.setImp368(dac.getImp368());
		dto.setImp369(dac.getImp369());
		dto.setImp370(dac.getImp370());
		dto.setImp371(dac.getImp371());
		dto.setImp372(dac.getImp372());
		dto.setImp373(dac.getImp373());
		dto.setImp374(dac.getImp374());
		dto.setImp375(dac.getImp375());
		dto.setImp376(dac.getImp376());
		dto.setImp381(dac.getImp381());
		dto.setImp382(dac.getImp382());
		dto.setImp383(dac.getImp383());
		dto.setImp384(dac.getImp384());
		dto.setImp385(dac.getImp385());
		dto.setCod390(dac.getCod390());
		dto.setImp391(dac.getImp391());
		dto.setImp392(dac.getImp392());
		dto.setImp393(dac.getImp393());
		dto.setImp394(dac.getImp394());
		dto.setImp395(dac.getImp395());
		dto.setImp431(dac.getImp431());
		dto.setImp438(dac.getImp438());
		dto.setImp439(dac.getImp439());
		dto.setImp440(dac.getImp440());
		dto.setImp441(dac.getImp441());
		dto.setImp442(dac.getImp442());
		dto.setFlg444(dac.getFlg444());
		dto.setImp455(dac.getImp455());
		dto.setImp456(dac.getImp456());
		dto.setImp457(dac.getImp457());
		dto.setQta458(dac.getQta458());
		dto.setImp459(dac.getImp459());
		dto.setQta461(dac.getQta461());
		dto.setCod462(dac.getCod462());
		dto.setImp463(dac.getImp463());
		dto.setCod464(dac.getCod464());
		dto.setImp465(dac.getImp465());
		dto.setCod466(dac.getCod466());
		dto.setImp467(dac.getImp467());
		dto.setImp468(dac.getImp468());
		dto.setImp469(dac.getImp469());
		dto.setImp470(dac.getImp470());
		dto.setImp471(dac.getImp471());
		dto.setFlg472(dac.getFlg472());
		dto.setCod473(dac.getCod473());
		dto.setImp474(dac.getImp474());
		dto.setImp475(dac.getImp475());
		dto.setImp476(dac.getImp476());
		dto.setFlg478(dac.getFlg478());
		dto.setImp479(dac.getImp479());
		dto.setImp480(dac.getImp480());
		dto.setImp531(dac.getImp531());
		dto.setImp532(dac.getImp532());
		dto.setImp533(dac.getImp533());
		dto.setImp534(dac.getImp534());
		dto.setImp535(dac.getImp535());
		dto.setCfs641(dac.getCfs641());
		dto.setFlg642(dac.getFlg642());
		dto.setFlg643(dac.getFlg643());
		dto.setPrcFamnum(dac.getPrcFamnum());
		dto.setImp761(dac.getImp761());
		dto.setImp762(dac.getImp762());
		dto.setImp763(dac.getImp763());
		dto.setImp764(dac.getImp764());
		dto.setImp765(dac.getImp765());
		dto.setImp766(dac.getImp766());
		dto.setImp771(dac.getImp771());
		dto.setImp772(dac.getImp772());
		dto.setImp773(dac.getImp773());
		dto.setImp774(dac.getImp774());
		dto.setImp775(dac.getImp775());
		// The Imp421 to Imp423, Imp481 to Imp483, Imp496 to Imp516, Cod519 and Imp801 to Imp813
		// group comes after Imp775, out of numeric order; copyFieldsFromDtoToDac lists it at the
		// same point, so the two methods can be compared line by line.
		dto.setImp421(dac.getImp421());
		dto.setImp422(dac.getImp422());
		dto.setImp423(dac.getImp423());
		dto.setImp481(dac.getImp481());
		dto.setImp482(dac.getImp482());
		dto.setImp483(dac.getImp483());
		dto.setImp496(dac.getImp496());
		dto.setImp497(dac.getImp497());
		dto.setImp498(dac.getImp498());
		dto.setImp499(dac.getImp499());
		dto.setImp500(dac.getImp500());
		dto.setImp501(dac.getImp501());
		dto.setImp511(dac.getImp511());
		dto.setImp512(dac.getImp512());
		dto.setImp513(dac.getImp513());
		dto.setImp514(dac.getImp514());
		dto.setImp515(dac.getImp515());
		dto.setImp516(dac.getImp516());
		dto.setCod519(dac.getCod519());
		dto.setImp801(dac.getImp801());
		dto.setImp802(dac.getImp802());
		dto.setImp803(dac.getImp803());
		dto.setImp804(dac.getImp804());
		dto.setImp805(dac.getImp805());
		dto.setImp806(dac.getImp806());
		dto.setImp807(dac.getImp807());
		dto.setPrc808(dac.getPrc808());
		dto.setImp809(dac.getImp809());
		dto.setImp810(dac.getImp810());
		dto.setImp811(dac.getImp811());
		dto.setImp812(dac.getImp812());
		dto.setImp813(dac.getImp813());
		// IdAnagunica is the last property in both directions; no other method in this class sets
		// fields, so a new property has to be added both here and in copyFieldsFromDtoToDac to
		// survive a round trip.
		dto.setIdAnagunica(dac.getIdAnagunica());
		return dto;
	}

	/**
	 * No loadUserLogCache call, since this record carries no user-log fields; each element goes
	 * through the single-item toDTO.
	 */
	@Override
	public GpxDTOWrapStmCUDatiFisc[] toDTO(GpxDACWrapStmCUDatiFisc[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOWrapStmCUDatiFisc[] tmp = new GpxDTOWrapStmCUDatiFisc[dacs.length];
		int i = 0;
		for (GpxDACWrapStmCUDatiFisc item : dacs) {
			// A null element comes out as null at the same index, because toDTO returns null for
			// it.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Walks the list with for-each, so any List implementation works; the result is a new
	 * ArrayList sized from dacs.size().
	 */
	@Override
	public List<GpxDTOWrapStmCUDatiFisc> toDTO(List<GpxDACWrapStmCUDatiFisc> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOWrapStmCUDatiFisc> list = new ArrayList<>(dacs.size());
		for (GpxDACWrapStmCUDatiFisc item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Same per-element conversion as the array variant, but the results are collected in a new
	 * ArrayList sized from the array length.
	 */
	@Override
	public List<GpxDTOWrapStmCUDatiFisc> toDTOList(GpxDACWrapStmCUDatiFisc[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOWrapStmCUDatiFisc> list = new ArrayList<>(dacs.length);
		for (GpxDACWrapStmCUDatiFisc item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOWrapStmCUDatiFisc[] toDTOArray(List<GpxDACWrapStmCUDatiFisc> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// toArray with a zero-length array returns a new array with the list's elements in order,
		// which the array toDTO then converts into a second array of the same length.
		return toDTO(dacs.toArray(new GpxDACWrapStmCUDatiFisc[0]));
	}

	@Override
	public GpxDACWrapStmCUDatiFisc toDAC(GpxDTOWrapStmCUDatiFisc dto) throws WebException
	{
		// The new DAC is passed to copyFieldsFromDtoToDac, which returns the DAC it was given, so
		// the result is that new instance with the copied properties.
		return dto == null ? null : copyFieldsFromDtoToDac(dto, new GpxDACWrapStmCUDatiFisc());
	}

	@Override
	public GpxDACWrapStmCUDatiFisc[] toDAC(GpxDTOWrapStmCUDatiFisc[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACWrapStmCUDatiFisc[] tmp = new GpxDACWrapStmCUDatiFisc[dtos.length];
		// Index loop over the input array; element i of the result is always toDAC of element i,
		// and a null stays null.
		for (int i = 0; i < dtos.length; i++) {
			tmp[i] = toDAC(dtos[i]);
		}
		return tmp;
	}

	@Override
	public List<GpxDACWrapStmCUDatiFisc> toDAC(List<GpxDTOWrapStmCUDatiFisc> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The result is a new ArrayList sized from dtos.size(), with one toDAC result added per
		// element in list order.
		List<GpxDACWrapStmCUDatiFisc> list = new ArrayList<>(dtos.size());
		for (GpxDTOWrapStmCUDatiFisc item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACWrapStmCUDatiFisc> toDACList(GpxDTOWrapStmCUDatiFisc[] dtos) throws WebException
	{
		// Arrays.asList only wraps the array, but the list toDAC copies the results into a new
		// ArrayList, so the returned list does not change if the input array changes later.
		return dtos == null ? null : toDAC(java.util.Arrays.asList(dtos));
	}

	@Override
	public GpxDACWrapStmCUDatiFisc[] toDACArray(List<GpxDTOWrapStmCUDatiFisc> dtos) throws WebException
	{
		// The list is first copied into an array of its own size, then converted element by
		// element by the array toDAC.
		return dtos == null ? null : toDAC(dtos.toArray(new GpxDTOWrapStmCUDatiFisc[0]));
	}

	@Override
	public GpxDACWrapStmCUDatiFisc copyFieldsFromDtoToDac(GpxDTOWrapStmCUDatiFisc dto, GpxDACWrapStmCUDatiFisc dac) throws WebException
	{
		// A null dto returns the given dac unchanged, while the other mappers return null here;
		// through toDAC this case cannot occur, because toDAC checks for null first.
		if (dto == null) {
			return dac;
		}
		// Neither pkid nor enteaz is set in this method, so dac keeps its own values for them: an
		// existing dac with pkid 7 still has pkid 7 afterwards.
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setCfs001(dto.getCfs001());
		dac.setDes002(dto.getDes002());
		dac.setDes003(dto.getDes003());
		dac.setCod004(dto.getCod004());
		dac.setDta005(dto.getDta005());
		dac.setDes006(dto.getDes006());
		dac.setCod007(dto.getCod007());
		dac.setCod008(dto.getCod008());
		dac.setCod009(dto.getCod009());
		dac.setCod010(dto.getCod010());
		// Cod011Cua is copied separately from Cod011, further down, matching the order in toDTO.
		dac.setCod011Cua(dto.getCod011Cua());
		dac.setDes020(dto.getDes020());
		dac.setCod021(dto.getCod021());
		dac.setCod022(dto.getCod022());
		dac.setDes023(dto.getDes023());
		dac.setDes024(dto.getDes024());
		dac.setCod025(dto.getCod025());
		dac.setCod026(dto.getCod026());
		dac.setDes027(dto.getDes027());
		dac.setFlgProvvisorio(dto.getFlgProvvisorio());
		dac.setFlgBloccato(dto.getFlgBloccato());
		dac.setQtaAnnoestraz(dto.getQtaAnnoestraz());
		dac.setImp001(dto.getImp001());
		dac.setImp002(dto.getImp002());
		dac.setImp003(dto.getImp003());
		dac.setImp004(dto.getImp004());
		dac.setImp005(dto.getImp005());
		dac.setQta006(dto.getQta006());
		dac.setQta007(dto.getQta007());
		dac.setDta008(dto.getDta008());
		dac.setDta009(dto.getDta009());
		dac.setFlg010(dto.getFlg010());
		dac.setCod011(dto.getCod011());
		dac.setImp012(dto.getImp012());
		dac.setImp021(dto.getImp021());
		dac.setImp022(dto.getImp022());
		dac.setImp023(dto.getImp023());
		dac.setImp024(dto.getImp024());
		dac.setImp025(dto.getImp025());
		dac.setImp026(dto.getImp026());
		dac.setImp027(dto.getImp027());
		dac.setImp028(dto.getImp028());
		dac.setImp029(dto.getImp029());
		dac.setImp030(dto.getImp030());
		dac.setImp031(dto.getImp031());
		dac.setImp032(dto.getImp032());
		dac.setImp033(dto.getImp033());
		dac.setImp034(dto.getImp034());
		dac.setImp035(dto.getImp035());
		dac.setImp036(dto.getImp036());
		dac.setCod051(dto.getCod051());
		dac.setFlg052(dto.getFlg052());
		dac.setCod054(dto.getCod054());
		dac.setCod055(dto.getCod055());
		dac.setImp061(dto.getImp061());
		dac.setImp062(dto.getImp062());
		dac.setImp063(dto.getImp063());
		dac.setImp064(dto.getImp064());
		dac.setImp071(dto.getImp071());
		dac.setImp072(dto.getImp072());
		dac.setImp073(dto.getImp073());
		dac.setImp074(dto.getImp074());
		dac.setCod075(dto.getCod075());
		dac.setImp081(dto.getImp081());
		dac.setImp082(dto.getImp082());
		dac.setImp083(dto.getImp083());
		dac.setImp084(dto.getImp084());
		dac.setCod085(dto.getCod085());
		dac.setImp091(dto.getImp091());
		dac.setImp092(dto.getImp092());
		dac.setImp093(dto.getImp093());
		dac.setImp094(dto.getImp094());
		dac.setImp101(dto.getImp101());
		dac.setImp102(dto.getImp102());
		dac.setImp111(dto.getImp111());
		dac.setImp112(dto.getImp112());
		dac.setImp121(dto.getImp121());
		dac.setImp122(dto.getImp122());
		dac.setFlg123(dto.getFlg123());
		dac.setImp124(dto.getImp124());
		dac.setCod125(dto.getCod125());
		dac.setImp126(dto.getImp126());
		dac.setImp127(dto.getImp127());
		dac.setFlg128(dto.getFlg128());
		dac.setImp131(dto.getImp131());
		dac.setImp132(dto.getImp132());
		dac.setImp133(dto.getImp133());
		dac.setImp141(dto.getImp141());
		dac.setImp142(dto.getImp142());
		dac.setImp143(dto.getImp143());
		dac.setImp151(dto.getImp151());
		dac.setImp152(dto.getImp152());
		dac.setImp153(dto.getImp153());
		dac.setImp161(dto.getImp161());
		dac.setImp162(dto.getImp162());
		dac.setImp163(dto.getImp163());
		dac.setImp164(dto.getImp164());
		dac.setImp165(dto.getImp165());
		dac.setImp166(dto.getImp166());
		dac.setImp261(dto.getImp261());
		dac.setImp262(dto.getImp262());
		dac.setImp263(dto.getImp263());
		dac.setImp264(dto.getImp264());
		dac.setImp271(dto.getImp271());
		dac.setImp272(dto.getImp272());
		dac.setImp273(dto.getImp273());
		dac.setImp274(dto.getImp274());
		dac.setCod275(dto.getCod275());
		dac.setImp281(dto.getImp281());
		dac.setImp282(dto.getImp282());
		dac.setImp283(dto.getImp283());
		dac.setImp284(dto.getImp284());
		dac.setCod285(dto.getCod285());
		dac.setImp291(dto.getImp291());
		dac.setImp292(dto.getImp292());
		dac.setImp293(dto.getImp293());
		dac.setImp294(dto.getImp294());
		dac.setImp301(dto.getImp301());
		dac.setImp302(dto.getImp302());
		dac.setImp311(dto.getImp311());
		dac.setImp312(dto.getImp312());
		dac.setImp321(dto.getImp321());
		dac.setImp322(dto.getImp322());
		dac.setFlg323(dto.getFlg323());
		dac.setImp324(dto.getImp324());
		dac.setCod325(dto.getCod325());
		dac.setImp326(dto.getImp326());
		dac.setImp327(dto.getImp327());
		dac.setFlg328(dto.getFlg328());
		dac.setImp331(dto.getImp331());
		dac.setImp332(dto.getImp332());
		dac.setImp333(dto.getImp333());
		dac.setImp361(dto.getImp361());
		dac.setImp362(dto.getImp362());
		dac.setImp363(dto.getImp363());
		dac.setImp364(dto.getImp364());
		dac.setImp365(dto.getImp365());
		dac.setImp366(dto.getImp366());
		dac.setImp367(dto.getImp367());
		dac.setImp368(dto.getImp368());
		dac.setImp369(dto.getImp369());
		dac.setImp370(dto.getImp370());
		dac.setImp371(dto.getImp371());
		dac.setImp372(dto.getImp372());
		dac.setImp373(dto.getImp373());
		dac.setImp374(dto.getImp374());
		dac.setImp375(dto.getImp375());
		dac.setImp376(dto.getImp376());
		dac.setImp381(dto.getImp381());
		dac.setImp382(dto.getImp382());
		dac.setImp383(dto.getImp383());
		dac.setImp384(dto.getImp384());
		dac.setImp385(dto.getImp385());
		dac.setCod390(dto.getCod390());
		dac.setImp391(dto.getImp391());
		dac.setImp392(dto.getImp392());
		dac.setImp393(dto.getImp393());
		dac.setImp394(dto.getImp394());
		dac.setImp395(dto.getImp395());
		dac.setImp431(dto.getImp431());
		dac.setImp438(dto.getImp438());
		dac.setImp439(dto.getImp439());
		dac.setImp440(dto.getImp440());
		dac.setImp441(dto.getImp441());
		dac.setImp442(dto.getImp442());
		dac.setFlg444(dto.getFlg444());
		dac.setImp455(dto.getImp455());
		dac.setImp456(dto.getImp456());
		dac.setImp457(dto.getImp457());
		dac.setQta458(dto.getQta458());
		dac.setImp459(dto.getImp459());
		dac.setQta461(dto.getQta461());
		dac.setCod462(dto.getCod462());
		dac.setImp463(dto.getImp463());
		dac.setCod464(dto.getCod464());
		dac.setImp465(dto.getImp465());
		dac.setCod466(dto.getCod466());
		dac.setImp467(dto.getImp467());
		dac.setImp468(dto.getImp468());
		dac.setImp469(dto.getImp469());
		dac.setImp470(dto.getImp470());
		dac.setImp471(dto.getImp471());
		dac.setFlg472(dto.getFlg472());
		dac.setCod473(dto.getCod473());
		dac.setImp474(dto.getImp474());
		dac.setImp475(dto.getImp475());
		dac.setImp476(dto.getImp476());
		dac.setFlg478(dto.getFlg478());
		dac.setImp479(dto.getImp479());
		dac.setImp480(dto.getImp480());
		dac.setImp531(dto.getImp531());
		dac.setImp532(dto.getImp532());
		dac.setImp533(dto.getImp533());
		dac.setImp534(dto.getImp534());
		dac.setImp535(dto.getImp535());
		dac.setCfs641(dto.getCfs641());
		dac.setFlg642(dto.getFlg642());
		dac.setFlg643(dto.getFlg643());
		dac.setPrcFamnum(dto.getPrcFamnum());
		dac.setImp761(dto.getImp761());
		dac.setImp762(dto.getImp762());
		dac.setImp763(dto.getImp763());
		dac.setImp764(dto.getImp764());
		dac.setImp765(dto.getImp765());
		dac.setImp766(dto.getImp766());
		dac.setImp771(dto.getImp771());
		dac.setImp772(dto.getImp772());
		dac.setImp773(dto.getImp773());
		dac.setImp774(dto.getImp774());
		dac.setImp775(dto.getImp775());
		// The same out-of-order group as in toDTO starts here, after Imp775, so both methods keep
		// their properties in the same sequence.
		dac.setImp421(dto.getImp421());
		dac.setImp422(dto.getImp422());
		dac.setImp423(dto.getImp423());
		dac.setImp481(dto.getImp481());
		dac.setImp482(dto.getImp482());
		dac.setImp483(dto.getImp483());
		dac.setImp496(dto.getImp496());
		dac.setImp497(dto.getImp497());
		dac.setImp498(dto.getImp498());
		dac.setImp499(dto.getImp499());
		dac.setImp500(dto.getImp500());
		dac.setImp501(dto.getImp501());
		dac.setImp511(dto.getImp511());
		dac.setImp512(dto.getImp512());
		dac.setImp513(dto.getImp513());
		dac.setImp514(dto.getImp514());
		dac.setImp515(dto.getImp515());
		dac.setImp516(dto.getImp516());
		dac.setCod519(dto.getCod519());
		dac.setImp801(dto.getImp801());
		dac.setImp802(dto.getImp802());
		dac.setImp803(dto.getImp803());
		dac.setImp804(dto.getImp804());
		dac.setImp805(dto.getImp805());
		dac.setImp806(dto.getImp806());
		dac.setImp807(dto.getImp807());
		dac.setPrc808(dto.getPrc808());
		dac.setImp809(dto.getImp809());
		dac.setImp810(dto.getImp810());
		dac.setImp811(dto.getImp811());
		dac.setImp812(dto.getImp812());
		dac.setImp813(dto.getImp813());
		// IdAnagunica is the last property; the dac returned is the object passed in, now updated
		// in place.
		dac.setIdAnagunica(dto.getIdAnagunica());
		return dac;
	}
}
