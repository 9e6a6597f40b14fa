/*
 * Implements every conversion declared for PraDesurbMapper between ApeDACDesurb and PraDTODesurb,
 * for single objects, arrays and lists in both directions. The DTO-producing collection methods
 * prime the CdtMapper user-log cache with the whole batch and then pass each element to the single
 * toDTO; the DAC-producing ones pass each element to the single toDAC without that step. The
 * single conversions copy audit, reference and text fields, resolving users and references through
 * CdtMapper, and end with a CdtMapper post-processing call (resolveToString or resolveCountUpd). A
 * null input, single or collection, yields null.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTODesurb;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAzone;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDesurb;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraDesurbMapperImpl extends PraDesurbMapper {
	
	/**
	 * Both helper mappers are obtained once per instance from the MapStruct Mappers factory and
	 * are shared by every method here.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PraDTODesurb toDTO(ApeDACDesurb source) throws WebException {
		
		if ( source == null ) {
            return null;
        }
		
		PraDTODesurb praDTODesurb = new PraDTODesurb();

        // A fresh, empty DTO is offered to resolveProxy first. If that call returns a DTO, it is
        // handed back as is and none of the copying below runs, so only a null result leads to a
        // full field-by-field copy.
        PraDTODesurb target = cdtMapper.resolveProxy(praDTODesurb, source);

        if(target!=null) { return target; }

		// Messages are converted through msgMessagesMapper before the plain fields.
		praDTODesurb.setMessages( msgMessagesMapper.toMsgDTOContainer( source.getMessages() ) );

		praDTODesurb.setCRUD( source.getCRUD() );

		praDTODesurb.setPkid( source.getPkid() );

		praDTODesurb.setDataIns( source.getDataIns() );

		// User ids become user-log DTOs through cdtMapper; the collection methods load the
		// user-log cache before this point is reached.
		praDTODesurb.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( source.getIdUtenteIns() ) );

		praDTODesurb.setDataUpd( source.getDataUpd() );

		praDTODesurb.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( source.getIdUtenteUpd() ) );

		praDTODesurb.setCountUpd( source.getCountUpd() );

		// Related records are reduced through the static CdtMapper.toCdtDTOPkLite rather than
		// mapped in full.
		praDTODesurb.setConces( CdtMapper.toCdtDTOPkLite( source.getConces() ) );

		praDTODesurb.setProge( CdtMapper.toCdtDTOPkLite( source.getProge() ) );

		praDTODesurb.setAzone( CdtMapper.toCdtDTOPkLite( source.getAzone() ) );

		praDTODesurb.setZonatura( CdtMapper.toCdtDTOPkLite( source.getZonatura() ) );

		praDTODesurb.setNprat( source.getNprat() );

		praDTODesurb.setDesurb( source.getDesurb() );

		praDTODesurb.setDesurbado( source.getDesurbado() );

		praDTODesurb.setPiano( source.getPiano() );

		praDTODesurb.setPianovigente( source.getPianovigente() );

		praDTODesurb.setNord( source.getNord() );
		
		// Called only after every field is set, so it sees the complete DTO.
		cdtMapper.resolveToString(praDTODesurb, source);

		return praDTODesurb;
	}

	@Override
    public PraDTODesurb[] toDTO( ApeDACDesurb[] sources ) throws WebException {
        if ( sources == null ) {
            return null;
        }

        PraDTODesurb[] praDTODesurbTmp = new PraDTODesurb[sources.length];
        // The cache is loaded once, with the still-empty result array and all sources, before any
        // element is converted. A null element in sources becomes a null entry, because toDTO
        // returns null for it.
        cdtMapper.loadUserLogCache( praDTODesurbTmp, sources );

        // i keeps the output index aligned with the input position, so the result has the same
        // length and order as the input.
        int i = 0;
        for ( ApeDACDesurb apeDACDesurb : sources ) {
            praDTODesurbTmp[i] = toDTO( apeDACDesurb );
            i++;
        }

        return praDTODesurbTmp;
    }

	@Override
	public List<PraDTODesurb> toDTO(List<ApeDACDesurb> sources) throws WebException {
		if ( sources == null ) {
            return null;
        }

        List<PraDTODesurb> list = new ArrayList<PraDTODesurb>( sources.size() );
        // Same cache priming as the array form, here with an empty list pre-sized to the source
        // count.
        cdtMapper.loadUserLogCache( list, sources );

        for ( ApeDACDesurb apeDACDesurb : sources ) {
            list.add( toDTO( apeDACDesurb ) );
        }

        return list;
	}

	@Override
	public List<PraDTODesurb> toDTOList(ApeDACDesurb[] sources) throws WebException {
		if ( sources == null ) {
            return null;
        }

        List<PraDTODesurb> list = new ArrayList<PraDTODesurb>( sources.length );
        cdtMapper.loadUserLogCache( list, sources );

        for ( ApeDACDesurb apeDACDesurb : sources ) {
            list.add( toDTO( apeDACDesurb ) );
        }

        return list;
	}

	@Override
	public PraDTODesurb[] toDTOArray(List<ApeDACDesurb> sources) throws WebException {
		if ( sources == null ) {
            return null;
        }

        PraDTODesurb[] praDTODesurbTmp = new PraDTODesurb[sources.size()];
        cdtMapper.loadUserLogCache( praDTODesurbTmp, sources );

        int i = 0;
        for ( ApeDACDesurb apeDACDesurb : sources ) {
            praDTODesurbTmp[i] = toDTO( apeDACDesurb );
            i++;
        }

        return praDTODesurbTmp;
	}

	@Override
	public ApeDACDesurb toDAC(PraDTODesurb dto) throws WebException {
		if ( dto == null ) {
            return null;
        }

        // The target object comes from cdtMapper.lookup for this DTO, not from a constructor, and
        // every mapped field below is then overwritten from the DTO.
        ApeDACDesurb apeDACDesurb = (ApeDACDesurb) cdtMapper.lookup( dto, ApeDACDesurb.class );

        // resolveFakeProxy runs before the field copies, so any value it sets for a field mapped
        // below is replaced by the DTO's value.
        cdtMapper.resolveFakeProxy(dto, apeDACDesurb);

        apeDACDesurb.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

        apeDACDesurb.setPkid( dto.getPkid() );

        apeDACDesurb.setCRUD( dto.getCRUD() );

        apeDACDesurb.setDataIns( dto.getDataIns() );

        apeDACDesurb.setDataUpd( dto.getDataUpd() );

        // User references are resolved back to Long ids, and each related record to its DAC class,
        // with an explicit cast on the result.
        apeDACDesurb.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );

        apeDACDesurb.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );

        apeDACDesurb.setCountUpd( dto.getCountUpd() );

        apeDACDesurb.setConces( (ApeDACConces) cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );

        apeDACDesurb.setNprat( dto.getNprat() );

        apeDACDesurb.setDesurb( dto.getDesurb() );

        apeDACDesurb.setDesurbado( dto.getDesurbado() );

        apeDACDesurb.setPiano( dto.getPiano() );

        apeDACDesurb.setPianovigente( dto.getPianovigente() );

        apeDACDesurb.setProge( (ApeDACProge) cdtMapper.resolve( dto.getProge(), ApeDACProge.class ) );

        apeDACDesurb.setAzone( (ApeDACAzone) cdtMapper.resolve( dto.getAzone(), ApeDACAzone.class ) );

        apeDACDesurb.setZonatura( (TerDACZone) cdtMapper.resolve( dto.getZonatura(), TerDACZone.class ) );

        apeDACDesurb.setNord( dto.getNord() );

        // Comes last, after countUpd was copied directly, so any change it makes is not
        // overwritten.
        cdtMapper.resolveCountUpd(dto, apeDACDesurb);
        
        return apeDACDesurb;
	}

	@Override
	public ApeDACDesurb[] toDAC(PraDTODesurb[] dtos) throws WebException {
		if ( dtos == null ) {
            return null;
        }

        // Unlike the DTO direction, no cache is loaded before converting; null elements become
        // null entries.
        ApeDACDesurb[] apeDACDesurbTmp = new ApeDACDesurb[dtos.length];

        int i = 0;
        for ( PraDTODesurb praDTODesurb : dtos ) {
            apeDACDesurbTmp[i] = toDAC( praDTODesurb );
            i++;
        }

        return apeDACDesurbTmp;
	}

	@Override
	public List<ApeDACDesurb> toDAC(List<PraDTODesurb> dtos) throws WebException {
		if ( dtos == null ) {
            return null;
        }

        List<ApeDACDesurb> list = new ArrayList<ApeDACDesurb>( dtos.size() );

        for ( PraDTODesurb praDTODesurb : dtos ) {
            list.add( toDAC( praDTODesurb ) );
        }

        return list;
	}

	@Override
	public List<ApeDACDesurb> toDACList(PraDTODesurb[] dtos) throws WebException {
		if ( dtos == null ) {
            return null;
        }

        List<ApeDACDesurb> list = new ArrayList<ApeDACDesurb>( dtos.length );

        for ( PraDTODesurb praDTODesurb : dtos ) {
            list.add( toDAC( praDTODesurb ) );
        }

        return list;
	}

	@Override
	public ApeDACDesurb[] toDACArray(List<PraDTODesurb> dtos) throws WebException {
		if ( dtos == null ) {
            return null;
        }

        ApeDACDesurb[] apeDACDesurbTmp = new ApeDACDesurb[ dtos.size() ];

        int i = 0;
        for ( PraDTODesurb praDTODesurb : dtos ) {
            apeDACDesurbTmp[i] = toDAC( praDTODesurb );
            i++;
        }

        return apeDACDesurbTmp;
	}

	@Override
	public ApeDACDesurb copyFieldsFromDtoToDac(PraDTODesurb dto, ApeDACDesurb dac) throws WebException {
		// A null dto returns null and leaves dac untouched. Otherwise dac itself is filled and
		// returned, with the same steps and order as toDAC except that no lookup takes place.
		if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

        dac.setPkid( dto.getPkid() );

        dac.setCRUD( dto.getCRUD() );

        dac.setDataIns( dto.getDataIns() );

        dac.setDataUpd( dto.getDataUpd() );

        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );

        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );

        dac.setCountUpd( dto.getCountUpd() );

        dac.setConces( (ApeDACConces) cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );

        dac.setNprat( dto.getNprat() );

        dac.setDesurb( dto.getDesurb() );

        dac.setDesurbado( dto.getDesurbado() );

        dac.setPiano( dto.getPiano() );

        dac.setPianovigente( dto.getPianovigente() );

        dac.setProge( (ApeDACProge) cdtMapper.resolve( dto.getProge(), ApeDACProge.class ) );

        dac.setAzone( (ApeDACAzone) cdtMapper.resolve( dto.getAzone(), ApeDACAzone.class ) );

        dac.setZonatura( (TerDACZone) cdtMapper.resolve( dto.getZonatura(), TerDACZone.class ) );

        dac.setNord( dto.getNord() );

        cdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }

}
