/*
 * Converts calculation records between the persistence-side PubDACCalcoloTest and the
 * transfer-side PubDTOCalcoloTest, as the concrete subclass of PubCalcoloTestMapper. Every batch
 * method null-checks its input, then hands each element to the single-object toDTO or toDAC, so
 * per-record rules live in those two methods only. In the DTO direction linked records become
 * light key references through CdtMapper.toCdtDTOPkLite; in the DAC direction cdtMapper.resolve
 * turns them back into typed DAC objects. The two mapper fields are shared by all calls, and
 * copyFieldsFromDtoToDac repeats the toDAC field copy onto a caller-supplied target instead of one
 * obtained from cdtMapper.lookup.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCalcoloTest;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Extends rather than implements PubCalcoloTestMapper, so completeDTOMapping, called near the end
 * of toDTO, is inherited from that superclass.
 */
public class PubCalcoloTestMapperImpl extends PubCalcoloTestMapper {

	/**
	 * Obtained once through Mappers.getMapper and reused by every conversion: proxy handling,
	 * lookup, key resolution, user-id conversion and the per-batch loadUserLogCache call all go
	 * through this instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );

	/**
	 * Converts the message container in both directions, toMsgDTOContainer towards the DTO and
	 * toMsgDacContainer towards the DAC.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

	@Override
	public PubDTOCalcoloTest toDTO(PubDACCalcoloTest dac) throws WebException {
		// A null source yields null, so the batch methods store null at the position of any null
		// element instead of failing.
		if ( dac == null ) {
			return null;
		}

		// The empty DTO is created first because resolveProxy receives it together with the
		// source.
		PubDTOCalcoloTest pubDTOCalcoloTest = new PubDTOCalcoloTest();

		// If resolveProxy returns an object, that object is returned as is and none of the field
		// copies, completeDTOMapping or resolveToString run; only a null result lets the full
		// mapping below proceed.
		PubDTOCalcoloTest target = (PubDTOCalcoloTest) cdtMapper.resolveProxy( pubDTOCalcoloTest, dac );
		if ( target != null ) {
			return target;
		}

		// From here fields are copied one to one: user ids go through toCdtDTOUserLog, linked
		// records through the static toCdtDTOPkLite, and the remaining values pass through
		// unchanged.
		pubDTOCalcoloTest.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		pubDTOCalcoloTest.setCRUD( dac.getCRUD() );
		pubDTOCalcoloTest.setPkid( dac.getPkid() );
		pubDTOCalcoloTest.setDataIns( dac.getDataIns() );
		pubDTOCalcoloTest.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		pubDTOCalcoloTest.setDataUpd( dac.getDataUpd() );
		pubDTOCalcoloTest.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		pubDTOCalcoloTest.setCountUpd( dac.getCountUpd() );
		pubDTOCalcoloTest.setPeriodo( CdtMapper.toCdtDTOPkLite( dac.getPeriodo() ) );
		pubDTOCalcoloTest.setPosizioneContabile(
			CdtMapper.toCdtDTOPkLite( dac.getPosizioneContabile() )
		);
		pubDTOCalcoloTest.setDataInizioPeriodo( dac.getDataInizioPeriodo() );
		pubDTOCalcoloTest.setDataFinePeriodo( dac.getDataFinePeriodo() );
		pubDTOCalcoloTest.setDocumento( CdtMapper.toCdtDTOPkLite( dac.getDocumento() ) );
		pubDTOCalcoloTest.setMezzo( CdtMapper.toCdtDTOPkLite( dac.getMezzo() ) );
		pubDTOCalcoloTest.setStato( dac.getStato() );
		pubDTOCalcoloTest.setMotivoSospensione( dac.getMotivoSospensione() );
		pubDTOCalcoloTest.setTipo( dac.getTipo() );
		pubDTOCalcoloTest.setCondizione( dac.getCondizione() );
		pubDTOCalcoloTest.setCausale( CdtMapper.toCdtDTOPkLite( dac.getCausale() ) );
		pubDTOCalcoloTest.setIdFascia( dac.getIdFascia() );
		pubDTOCalcoloTest.setTipoCalcolo( dac.getTipoCalcolo() );
		pubDTOCalcoloTest.setProvvAnno( CdtMapper.toCdtDTOPkLite( dac.getProvvAnno() ) );
		// Reduced to a key reference like the other links; toDAC resolves it back as
		// PubDACCalcoloTest, a link to another record of this same type.
		pubDTOCalcoloTest.setCalcBaseProvvAnno(
			CdtMapper.toCdtDTOPkLite( dac.getCalcBaseProvvAnno() )
		);
		pubDTOCalcoloTest.setProvvAnnoLiq( CdtMapper.toCdtDTOPkLite( dac.getProvvAnnoLiq() ) );
		pubDTOCalcoloTest.setTipoEmissione( dac.getTipoEmissione() );
		pubDTOCalcoloTest.setCodiceTrasco( dac.getCodiceTrasco() );
		pubDTOCalcoloTest.setDataEmissione( dac.getDataEmissione() );
		pubDTOCalcoloTest.setNote( dac.getNote() );
		pubDTOCalcoloTest.setRiduzioneSanzioniPerRavvOp(
			CdtMapper.toCdtDTOPkLite( dac.getRiduzioneSanzioniPerRavvOp() )
		);
		pubDTOCalcoloTest.setImportoTotale( dac.getImportoTotale() );
		pubDTOCalcoloTest.setNumTestate( dac.getNumTestate() );
		pubDTOCalcoloTest.setImportoCalcoliDebito( dac.getImportoCalcoliDebito() );
		pubDTOCalcoloTest.setImportoCalcoliCredito( dac.getImportoCalcoliCredito() );
		pubDTOCalcoloTest.setImportoCalcoliSospesi( dac.getImportoCalcoliSospesi() );
		pubDTOCalcoloTest.setImportoCalcoliEsenti( dac.getImportoCalcoliEsenti() );
		pubDTOCalcoloTest.setFlgInserimento( dac.getFlgInserimento() );

		// Runs only after every field is set, so the superclass hook sees a fully populated DTO.
		completeDTOMapping( pubDTOCalcoloTest, dac );

		// Comes last and receives both the finished DTO and its source, so whatever it derives
		// reflects all the setters and completeDTOMapping.
		CdtMapper.resolveToString( pubDTOCalcoloTest, dac );

		return pubDTOCalcoloTest;
	}

	@Override
	public PubDTOCalcoloTest[] toDTO(PubDACCalcoloTest[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		// Sized to the input so slot i matches source position i; three DACs give a three-slot
		// array filled at 0, 1 and 2.
		PubDTOCalcoloTest[] pubDTOCalcoloTestTmp = new PubDTOCalcoloTest[dacs.length];
		// Called once with the still-empty target and all sources, ahead of the per-element toDTO
		// calls that convert user ids with toCdtDTOUserLog.
		cdtMapper.loadUserLogCache( pubDTOCalcoloTestTmp, dacs );

		int i = 0;
		for ( PubDACCalcoloTest pubDACCalcoloTest : dacs ) {
			pubDTOCalcoloTestTmp[i] = toDTO( pubDACCalcoloTest );
			i++;
		}

		return pubDTOCalcoloTestTmp;
	}

	@Override
	public List<PubDTOCalcoloTest> toDTO(List<PubDACCalcoloTest> dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		// Capacity set to the input size; an empty input returns an empty list, never null.
		List<PubDTOCalcoloTest> list = new ArrayList<PubDTOCalcoloTest>( dacs.size() );
		// Same single up-front call as in the array variant, before any element is converted.
		cdtMapper.loadUserLogCache( list, dacs );

		for ( PubDACCalcoloTest pubDACCalcoloTest : dacs ) {
			list.add( toDTO( pubDACCalcoloTest ) );
		}

		return list;
	}

	@Override
	public List<PubDTOCalcoloTest> toDTOList(PubDACCalcoloTest[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PubDTOCalcoloTest> list = new ArrayList<PubDTOCalcoloTest>( dacs.length );
		cdtMapper.loadUserLogCache( list, dacs );

		for ( PubDACCalcoloTest pubDACCalcoloTest : dacs ) {
			list.add( toDTO( pubDACCalcoloTest ) );
		}

		return list;
	}

	@Override
	public PubDTOCalcoloTest[] toDTOArray(List<PubDACCalcoloTest> dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PubDTOCalcoloTest[] pubDTOCalcoloTestTmp = new PubDTOCalcoloTest[dacs.size()];
		cdtMapper.loadUserLogCache( pubDTOCalcoloTestTmp, dacs );

		int i = 0;
		for ( PubDACCalcoloTest pubDACCalcoloTest : dacs ) {
			pubDTOCalcoloTestTmp[i] = toDTO( pubDACCalcoloTest );
			i++;
		}

		return pubDTOCalcoloTestTmp;
	}

	@Override
	public PubDACCalcoloTest toDAC(PubDTOCalcoloTest dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// The target comes from cdtMapper.lookup keyed by the DTO and PubDACCalcoloTest.class, not
		// from a constructor, so any field not set below keeps whatever value that instance
		// carried.
		PubDACCalcoloTest pubDACCalcoloTest = (PubDACCalcoloTest) cdtMapper.lookup( dto, PubDACCalcoloTest.class );

		// Called before any field is copied, so the setters below run after it and overwrite any
		// of the listed fields it may have set.
		cdtMapper.resolveFakeProxy( dto, pubDACCalcoloTest );

		pubDACCalcoloTest.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		pubDACCalcoloTest.setPkid( dto.getPkid() );
		pubDACCalcoloTest.setCRUD( dto.getCRUD() );
		pubDACCalcoloTest.setDataIns( dto.getDataIns() );
		pubDACCalcoloTest.setDataUpd( dto.getDataUpd() );
		// Each link is resolved with the concrete class it must become, e.g. Long for both user
		// ids and TriDACProvvAnni for both provvAnno and provvAnnoLiq.
		pubDACCalcoloTest.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		pubDACCalcoloTest.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		pubDACCalcoloTest.setCountUpd( dto.getCountUpd() );
		pubDACCalcoloTest.setPeriodo(
			cdtMapper.resolve(
				dto.getPeriodo(),
				it.saga.pubblici.tributi.TriDACPeriodiCalcolo.class
			)
		);
		pubDACCalcoloTest.setPosizioneContabile(
			cdtMapper.resolve(
				dto.getPosizioneContabile(),
				it.saga.pubblici.pagamenti.PagDACPosizioniContabili.class
			)
		);
		pubDACCalcoloTest.setDataInizioPeriodo( dto.getDataInizioPeriodo() );
		pubDACCalcoloTest.setDataFinePeriodo( dto.getDataFinePeriodo() );
		pubDACCalcoloTest.setDocumento(
			cdtMapper.resolve(
				dto.getDocumento(),
				it.saga.pubblici.pagamenti.PagDACDocTestata.class
			)
		);
		pubDACCalcoloTest.setMezzo(
			cdtMapper.resolve( dto.getMezzo(), it.saga.pubblici.pubblicita.PubDACMezzi.class )
		);
		pubDACCalcoloTest.setFlgInserimento( dto.getFlgInserimento() );
		pubDACCalcoloTest.setStato( dto.getStato() );
		pubDACCalcoloTest.setTipo( dto.getTipo() );
		pubDACCalcoloTest.setCondizione( dto.getCondizione() );
		pubDACCalcoloTest.setCausale(
			cdtMapper.resolve(
				dto.getCausale(),
				it.saga.pubblici.pagamenti.PagDACCausali.class
			)
		);
		pubDACCalcoloTest.setIdFascia( dto.getIdFascia() );
		pubDACCalcoloTest.setTipoCalcolo( dto.getTipoCalcolo() );
		pubDACCalcoloTest.setProvvAnno(
			cdtMapper.resolve(
				dto.getProvvAnno(),
				it.saga.pubblici.tributi.TriDACProvvAnni.class
			)
		);
		pubDACCalcoloTest.setCalcBaseProvvAnno(
			cdtMapper.resolve(
				dto.getCalcBaseProvvAnno(),
				it.saga.pubblici.pubblicita.PubDACCalcoloTest.class
			)
		);
		pubDACCalcoloTest.setTipoEmissione( dto.getTipoEmissione() );
		pubDACCalcoloTest.setMotivoSospensione( dto.getMotivoSospensione() );
		pubDACCalcoloTest.setNumTestate( dto.getNumTestate() );
		pubDACCalcoloTest.setImportoCalcoliDebito( dto.getImportoCalcoliDebito() );
		pubDACCalcoloTest.setImportoCalcoliCredito( dto.getImportoCalcoliCredito() );
		pubDACCalcoloTest.setImportoCalcoliSospesi( dto.getImportoCalcoliSospesi() );
		pubDACCalcoloTest.setImportoTotale( dto.getImportoTotale() );
		pubDACCalcoloTest.setCodiceTrasco( dto.getCodiceTrasco() );
		pubDACCalcoloTest.setDataEmissione( dto.getDataEmissione() );
		pubDACCalcoloTest.setNote( dto.getNote() );
		pubDACCalcoloTest.setProvvAnnoLiq(
			cdtMapper.resolve(
				dto.getProvvAnnoLiq(),
				it.saga.pubblici.tributi.TriDACProvvAnni.class
			)
		);
		pubDACCalcoloTest.setImportoCalcoliEsenti( dto.getImportoCalcoliEsenti() );
		pubDACCalcoloTest.setRiduzioneSanzioniPerRavvOp(
			cdtMapper.resolve(
				dto.getRiduzioneSanzioniPerRavvOp(),
				it.saga.pubblici.tributi.TriDACParamRiduzioniSanz.class
			)
		);

		// Runs after countUpd was copied from the DTO, so it sees both objects with every listed
		// field already set.
		CdtMapper.resolveCountUpd( dto, pubDACCalcoloTest );

		return pubDACCalcoloTest;
	}

	@Override
	public PubDACCalcoloTest[] toDAC(PubDTOCalcoloTest[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// Unlike the toDTO batches, the toDAC batches make no loadUserLogCache call; each element
		// goes through toDAC alone.
		PubDACCalcoloTest[] pubDACCalcoloTestTmp = new PubDACCalcoloTest[dtos.length];

		int i = 0;
		for ( PubDTOCalcoloTest pubDTOCalcoloTest : dtos ) {
			pubDACCalcoloTestTmp[i] = toDAC( pubDTOCalcoloTest );
			i++;
		}

		return pubDACCalcoloTestTmp;
	}

	@Override
	public List<PubDACCalcoloTest> toDAC(List<PubDTOCalcoloTest> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PubDACCalcoloTest> list = new ArrayList<PubDACCalcoloTest>( dtos.size() );
		for ( PubDTOCalcoloTest pubDTOCalcoloTest : dtos ) {
			list.add( toDAC( pubDTOCalcoloTest ) );
		}

		return list;
	}

	@Override
	public List<PubDACCalcoloTest> toDACList(PubDTOCalcoloTest[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PubDACCalcoloTest> list = new ArrayList<PubDACCalcoloTest>( dtos.length );
		for ( PubDTOCalcoloTest pubDTOCalcoloTest : dtos ) {
			list.add( toDAC( pubDTOCalcoloTest ) );
		}

		return list;
	}

	@Override
	public PubDACCalcoloTest[] toDACArray(List<PubDTOCalcoloTest> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		PubDACCalcoloTest[] pubDACCalcoloTestTmp = new PubDACCalcoloTest[dtos.size()];

		int i = 0;
		for ( PubDTOCalcoloTest pubDTOCalcoloTest : dtos ) {
			pubDACCalcoloTestTmp[i] = toDAC( pubDTOCalcoloTest );
			i++;
		}

		return pubDACCalcoloTestTmp;
	}

	@Override
	public PubDACCalcoloTest copyFieldsFromDtoToDac(PubDTOCalcoloTest dto, PubDACCalcoloTest dac)
		throws WebException {
		// Only dto is checked; when it is null the method returns null and leaves dac untouched.
		if ( dto == null ) {
			return null;
		}

		// Same steps as toDAC minus the lookup: the caller's dac is the target, filled in place
		// and also returned.
		cdtMapper.resolveFakeProxy( dto, dac );

		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setPeriodo(
			cdtMapper.resolve( dto.getPeriodo(), it.saga.pubblici.tributi.TriDACPeriodiCalcolo.class )
		);
		dac.setPosizioneContabile(
			cdtMapper.resolve(
				dto.getPosizioneContabile(),
				it.saga.pubblici.pagamenti.PagDACPosizioniContabili.class
			)
		);
		dac.setDataInizioPeriodo( dto.getDataInizioPeriodo() );
		dac.setDataFinePeriodo( dto.getDataFinePeriodo() );
		dac.setDocumento(
			cdtMapper.resolve( dto.getDocumento(), it.saga.pubblici.pagamenti.PagDACDocTestata.class )
		);
		dac.setMezzo( cdtMapper.resolve( dto.getMezzo(), it.saga.pubblici.pubblicita.PubDACMezzi.class ) );
		dac.setFlgInserimento( dto.getFlgInserimento() );
		dac.setStato( dto.getStato() );
		dac.setTipo( dto.getTipo() );
		dac.setCondizione( dto.getCondizione() );
		dac.setCausale(
			cdtMapper.resolve( dto.getCausale(), it.saga.pubblici.pagamenti.PagDACCausali.class )
		);
		dac.setIdFascia( dto.getIdFascia() );
		dac.setTipoCalcolo( dto.getTipoCalcolo() );
		dac.setProvvAnno(
			cdtMapper.resolve( dto.getProvvAnno(), it.saga.pubblici.tributi.TriDACProvvAnni.class )
		);
		dac.setCalcBaseProvvAnno(
			cdtMapper.resolve(
				dto.getCalcBaseProvvAnno(),
				it.saga.pubblici.pubblicita.PubDACCalcoloTest.class
			)
		);
		dac.setTipoEmissione( dto.getTipoEmissione() );
		dac.setMotivoSospensione( dto.getMotivoSospensione() );
		dac.setNumTestate( dto.getNumTestate() );
		dac.setImportoCalcoliDebito( dto.getImportoCalcoliDebito() );
		dac.setImportoCalcoliCredito( dto.getImportoCalcoliCredito() );
		dac.setImportoCalcoliSospesi( dto.getImportoCalcoliSospesi() );
		dac.setImportoTotale( dto.getImportoTotale() );
		dac.setCodiceTrasco( dto.getCodiceTrasco() );
		dac.setDataEmissione( dto.getDataEmissione() );
		dac.setNote( dto.getNote() );
		dac.setProvvAnnoLiq(
			cdtMapper.resolve( dto.getProvvAnnoLiq(), it.saga.pubblici.tributi.TriDACProvvAnni.class )
		);
		dac.setImportoCalcoliEsenti( dto.getImportoCalcoliEsenti() );
		dac.setRiduzioneSanzioniPerRavvOp(
			cdtMapper.resolve(
				dto.getRiduzioneSanzioniPerRavvOp(),
				it.saga.pubblici.tributi.TriDACParamRiduzioniSanz.class
			)
		);

		CdtMapper.resolveCountUpd( dto, dac );

		return dac;
	}
}
