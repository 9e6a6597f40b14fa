/*
 * Converts Inpstfrcmt records between DAC and DTO form, one at a time or in arrays and lists.
 * Collection methods pass null through, size the output from the input and convert every element
 * in order with the single-object toDTO or toDAC. Before converting, the DTO-bound collection
 * methods load the user log cache once; the DAC-bound ones skip it. Single conversions copy the
 * audit fields, messages, an amount, a date, a code and a link to a GpxDACInpsden record, with
 * CdtMapper hooks for proxies, user ids, the update counter and the string form.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpstfrcmt;
import it.saga.pubblici.personale.dac.GpxDACInpsden;
import it.saga.pubblici.personale.dac.GpxDACInpstfrcmt;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete implementation of GpxInpstfrcmtMapper; its two helpers come from the MapStruct factory
 * when the instance is built.
 */
public class GpxInpstfrcmtMapperImpl extends GpxInpstfrcmtMapper {

    /**
     * Final helper for proxy and fake-proxy handling, lookups, user id conversion, linked records
     * and the user log cache.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Final helper converting the messages container towards the DTO or the DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null input gives null, empty gives empty; otherwise each slot i holds toDTO(dacs[i]), which
     * is null where dacs[i] is null.
     */
    @Override
    public GpxDTOInpstfrcmt[] toDTO(GpxDACInpstfrcmt[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpstfrcmt[] gpxDTOInpstfrcmtTmp = new GpxDTOInpstfrcmt[dacs.length];
        // Made once before the loop with the empty result and all sources, so the later
        // per-element user log conversions run after it.
        cdtMapper.loadUserLogCache( gpxDTOInpstfrcmtTmp, dacs );
        int i = 0;
        for ( GpxDACInpstfrcmt gpxDACInpstfrcmt : dacs ) {
            gpxDTOInpstfrcmtTmp[i] = toDTO( gpxDACInpstfrcmt );
            i++;
        }

        return gpxDTOInpstfrcmtTmp;
    }

    /**
     * List variant with the same cache call; results are appended in iteration order.
     */
    @Override
    public List<GpxDTOInpstfrcmt> toDTO(List<GpxDACInpstfrcmt> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpstfrcmt> list = new ArrayList<GpxDTOInpstfrcmt>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpstfrcmt gpxDACInpstfrcmt : dacs ) {
            list.add( toDTO( gpxDACInpstfrcmt ) );
        }

        return list;
    }

    /**
     * Array to list; the initial capacity only avoids regrowth.
     */
    @Override
    public List<GpxDTOInpstfrcmt> toDTOList(GpxDACInpstfrcmt[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpstfrcmt> list = new ArrayList<GpxDTOInpstfrcmt>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpstfrcmt gpxDACInpstfrcmt : dacs ) {
            list.add( toDTO( gpxDACInpstfrcmt ) );
        }

        return list;
    }

    /**
     * The result length is fixed from dacs.size() before the loop, so the list must not change
     * size meanwhile.
     */
    @Override
    public GpxDTOInpstfrcmt[] toDTOArray(List<GpxDACInpstfrcmt> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpstfrcmt[] gpxDTOInpstfrcmtTmp = new GpxDTOInpstfrcmt[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpstfrcmtTmp, dacs );
        int i = 0;
        for ( GpxDACInpstfrcmt gpxDACInpstfrcmt : dacs ) {
            gpxDTOInpstfrcmtTmp[i] = toDTO( gpxDACInpstfrcmt );
            i++;
        }

        return gpxDTOInpstfrcmtTmp;
    }

    /**
     * DAC-bound conversion with no cache step; each element is handed to the single toDAC.
     */
    @Override
    public GpxDACInpstfrcmt[] toDAC(GpxDTOInpstfrcmt[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpstfrcmt[] gpxDACInpstfrcmtTmp = new GpxDACInpstfrcmt[dtos.length];
        int i = 0;
        for ( GpxDTOInpstfrcmt gpxDTOInpstfrcmt : dtos ) {
            gpxDACInpstfrcmtTmp[i] = toDAC( gpxDTOInpstfrcmt );
            i++;
        }

        return gpxDACInpstfrcmtTmp;
    }

    /**
     * Returns null for a null list; a null element yields a null entry.
     */
    @Override
    public List<GpxDACInpstfrcmt> toDAC(List<GpxDTOInpstfrcmt> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpstfrcmt> list = new ArrayList<GpxDACInpstfrcmt>( dtos.size() );
        for ( GpxDTOInpstfrcmt gpxDTOInpstfrcmt : dtos ) {
            list.add( toDAC( gpxDTOInpstfrcmt ) );
        }

        return list;
    }

    /**
     * Array to list in the DAC direction; order follows the array.
     */
    @Override
    public List<GpxDACInpstfrcmt> toDACList(GpxDTOInpstfrcmt[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpstfrcmt> list = new ArrayList<GpxDACInpstfrcmt>( dtos.length );
        for ( GpxDTOInpstfrcmt gpxDTOInpstfrcmt : dtos ) {
            list.add( toDAC( gpxDTOInpstfrcmt ) );
        }

        return list;
    }

    /**
     * i follows the list position, so a list of two fills slots 0 and 1.
     */
    @Override
    public GpxDACInpstfrcmt[] toDACArray(List<GpxDTOInpstfrcmt> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpstfrcmt[] gpxDACInpstfrcmtTmp = new GpxDACInpstfrcmt[dtos.size()];
        int i = 0;
        for ( GpxDTOInpstfrcmt gpxDTOInpstfrcmt : dtos ) {
            gpxDACInpstfrcmtTmp[i] = toDAC( gpxDTOInpstfrcmt );
            i++;
        }

        return gpxDACInpstfrcmtTmp;
    }

    /**
     * Writes DTO values into an existing dac; a null dto returns null and leaves dac unchanged,
     * while a non-null dto requires a non-null dac because its setters are called directly.
     */
    @Override
    public GpxDACInpstfrcmt copyFieldsFromDtoToDac(GpxDTOInpstfrcmt dto, GpxDACInpstfrcmt dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO user references become Long ids via cdtMapper.resolve; toDTO reverses this with
        // toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // Copied as is, but resolveCountUpd, called after the last setter with both objects, runs
        // later, so its changes take precedence.
        dac.setCountUpd( dto.getCountUpd() );
        dac.setImpPregrcmt( dto.getImpPregrcmt() );
        dac.setDtaIniimppreg( dto.getDtaIniimppreg() );
        dac.setCodTpimppreg( dto.getCodTpimppreg() );
        // resolve is passed the target class and the result is cast to GpxDACInpsden for the
        // setter.
        dac.setInpsden( (GpxDACInpsden) cdtMapper.resolve( dto.getInpsden(), GpxDACInpsden.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The returned object is the same dac that came in.
        return dac;
    }

    /**
     * If resolveProxy returns a non-null object for the new DTO, that object is returned and no
     * field is copied.
     */
    @Override
    public GpxDTOInpstfrcmt toDTO(GpxDACInpstfrcmt dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Created first because resolveProxy takes it together with the dac.
        GpxDTOInpstfrcmt gpxDTOInpstfrcmt = new GpxDTOInpstfrcmt();
        GpxDTOInpstfrcmt target = (GpxDTOInpstfrcmt) cdtMapper.resolveProxy( gpxDTOInpstfrcmt, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpstfrcmt.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpstfrcmt.setCRUD( dac.getCRUD() );
        gpxDTOInpstfrcmt.setPkid( dac.getPkid() );
        gpxDTOInpstfrcmt.setDataIns( dac.getDataIns() );
        // The user log cache is loaded by the collection methods before this runs for each
        // element.
        gpxDTOInpstfrcmt.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpstfrcmt.setDataUpd( dac.getDataUpd() );
        gpxDTOInpstfrcmt.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpstfrcmt.setCountUpd( dac.getCountUpd() );
        gpxDTOInpstfrcmt.setImpPregrcmt( dac.getImpPregrcmt() );
        gpxDTOInpstfrcmt.setDtaIniimppreg( dac.getDtaIniimppreg() );
        gpxDTOInpstfrcmt.setCodTpimppreg( dac.getCodTpimppreg() );
        // The linked GpxDACInpsden is reduced with the static toCdtDTOPkLite instead of being
        // fully mapped.
        gpxDTOInpstfrcmt.setInpsden( CdtMapper.toCdtDTOPkLite( dac.getInpsden() ) );
        // Runs after all fields are set so that it works on the finished DTO.
        CdtMapper.resolveToString( gpxDTOInpstfrcmt, dac );

        return gpxDTOInpstfrcmt;
    }

    @Override
    public GpxDACInpstfrcmt toDAC(GpxDTOInpstfrcmt dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Starts from the object cdtMapper.lookup returns for the DTO, cast to GpxDACInpstfrcmt;
        // it is used without a null check, so lookup must return an instance.
        GpxDACInpstfrcmt gpxDACInpstfrcmt = (GpxDACInpstfrcmt) cdtMapper.lookup( dto, GpxDACInpstfrcmt.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpstfrcmt );
        // The field copy matches copyFieldsFromDtoToDac step for step; keep the two sequences
        // aligned when fields change.
        gpxDACInpstfrcmt.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpstfrcmt.setPkid( dto.getPkid() );
        gpxDACInpstfrcmt.setCRUD( dto.getCRUD() );
        gpxDACInpstfrcmt.setDataIns( dto.getDataIns() );
        gpxDACInpstfrcmt.setDataUpd( dto.getDataUpd() );
        gpxDACInpstfrcmt.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpstfrcmt.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpstfrcmt.setCountUpd( dto.getCountUpd() );
        gpxDACInpstfrcmt.setImpPregrcmt( dto.getImpPregrcmt() );
        gpxDACInpstfrcmt.setDtaIniimppreg( dto.getDtaIniimppreg() );
        gpxDACInpstfrcmt.setCodTpimppreg( dto.getCodTpimppreg() );
        gpxDACInpstfrcmt.setInpsden( (GpxDACInpsden) cdtMapper.resolve( dto.getInpsden(), GpxDACInpsden.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpstfrcmt );

        return gpxDACInpstfrcmt;
    }
}
