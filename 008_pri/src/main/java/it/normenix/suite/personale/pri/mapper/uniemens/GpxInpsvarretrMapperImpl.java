/*
 * Maps a record with twelve plain code and amount fields, plus a link to a related record, between
 * its DAC and DTO forms. The array and list conversions are thin loops that return null for null
 * input and call the single-element toDTO or toDAC for each entry, in input order. Only the
 * DTO-direction loops prime the user-log cache, and they do it with the empty target and the full
 * source before the loop starts. toDTO can hand back whatever resolveProxy returns and skip
 * copying. toDAC and copyFieldsFromDtoToDac share one sequence: the fake-proxy step, the field
 * copies, then resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsvarretr;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;
import it.saga.pubblici.personale.dac.GpxDACInpsvarretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsvarretrMapperImpl extends GpxInpsvarretrMapper {

    /**
     * These two helpers are created once for each instance through MapStruct's Mappers factory,
     * and every conversion below uses them; cdtMapper also supplies DAC instances through lookup.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOInpsvarretr[] toDTO(GpxDACInpsvarretr[] dacs) throws WebException {
        // Null input returns null at once. An empty array passes through the cache call and
        // produces a zero-length array.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsvarretr[] gpxDTOInpsvarretrTmp = new GpxDTOInpsvarretr[dacs.length];
        // loadUserLogCache gets the target and the whole source before any element is converted,
        // so every toDTO call in the loop comes after it.
        cdtMapper.loadUserLogCache( gpxDTOInpsvarretrTmp, dacs );
        int i = 0;
        // The counter advances once per source element, so a four-element input fills slots 0 to
        // 3. A null element yields a null slot, since toDTO returns null for it.
        for ( GpxDACInpsvarretr gpxDACInpsvarretr : dacs ) {
            gpxDTOInpsvarretrTmp[i] = toDTO( gpxDACInpsvarretr );
            i++;
        }

        return gpxDTOInpsvarretrTmp;
    }

    @Override
    public List<GpxDTOInpsvarretr> toDTO(List<GpxDACInpsvarretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity equals the source size, and entries are appended in iteration order, so output
        // position k holds the conversion of source element k.
        List<GpxDTOInpsvarretr> list = new ArrayList<GpxDTOInpsvarretr>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsvarretr gpxDACInpsvarretr : dacs ) {
            list.add( toDTO( gpxDACInpsvarretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsvarretr> toDTOList(GpxDACInpsvarretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array input, list output; the cache step and the per-element delegation match the
        // list-to-list form.
        List<GpxDTOInpsvarretr> list = new ArrayList<GpxDTOInpsvarretr>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsvarretr gpxDACInpsvarretr : dacs ) {
            list.add( toDTO( gpxDACInpsvarretr ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsvarretr[] toDTOArray(List<GpxDACInpsvarretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array length is taken from size() before the loop, and i then fills it slot by slot.
        GpxDTOInpsvarretr[] gpxDTOInpsvarretrTmp = new GpxDTOInpsvarretr[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsvarretrTmp, dacs );
        int i = 0;
        for ( GpxDACInpsvarretr gpxDACInpsvarretr : dacs ) {
            gpxDTOInpsvarretrTmp[i] = toDTO( gpxDACInpsvarretr );
            i++;
        }

        return gpxDTOInpsvarretrTmp;
    }

    @Override
    public GpxDACInpsvarretr[] toDAC(GpxDTOInpsvarretr[] dtos) throws WebException {
        // DAC-direction batches skip the cache call entirely; each entry is handled by the
        // single-element toDAC.
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsvarretr[] gpxDACInpsvarretrTmp = new GpxDACInpsvarretr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsvarretr gpxDTOInpsvarretr : dtos ) {
            gpxDACInpsvarretrTmp[i] = toDAC( gpxDTOInpsvarretr );
            i++;
        }

        return gpxDACInpsvarretrTmp;
    }

    @Override
    public List<GpxDACInpsvarretr> toDAC(List<GpxDTOInpsvarretr> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Null DTOs in the list turn into null entries, because toDAC returns null for a null
        // argument.
        List<GpxDACInpsvarretr> list = new ArrayList<GpxDACInpsvarretr>( dtos.size() );
        for ( GpxDTOInpsvarretr gpxDTOInpsvarretr : dtos ) {
            list.add( toDAC( gpxDTOInpsvarretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsvarretr> toDACList(GpxDTOInpsvarretr[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsvarretr> list = new ArrayList<GpxDACInpsvarretr>( dtos.length );
        for ( GpxDTOInpsvarretr gpxDTOInpsvarretr : dtos ) {
            list.add( toDAC( gpxDTOInpsvarretr ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsvarretr[] toDACArray(List<GpxDTOInpsvarretr> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsvarretr[] gpxDACInpsvarretrTmp = new GpxDACInpsvarretr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsvarretr gpxDTOInpsvarretr : dtos ) {
            gpxDACInpsvarretrTmp[i] = toDAC( gpxDTOInpsvarretr );
            i++;
        }

        return gpxDACInpsvarretrTmp;
    }

    @Override
    public GpxDACInpsvarretr copyFieldsFromDtoToDac(GpxDTOInpsvarretr dto, GpxDACInpsvarretr dac) throws WebException {
        // With a null dto the caller's dac is not modified and the method returns null, not dac.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // resolveFakeProxy, on the line above, runs before these setters, so for each field set
        // below the setter's value is the one that stays.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // cdtMapper.resolve turns the DTO's user references into Long ids for the DAC.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // These eleven fields are passed across as they are; toDTO and toDAC copy the same set, so
        // a field added here is needed in both of them too.
        dac.setCodTplavorvar( dto.getCodTplavorvar() );
        dac.setCodTpcontribvar( dto.getCodTpcontribvar() );
        dac.setCodQual3var( dto.getCodQual3var() );
        dac.setCodQual2var( dto.getCodQual2var() );
        dac.setCodQual1var( dto.getCodQual1var() );
        dac.setCodMatricolavar( dto.getCodMatricolavar() );
        dac.setImpContributo( dto.getImpContributo() );
        dac.setCodCausale( dto.getCodCausale() );
        dac.setImpAumdim( dto.getImpAumdim() );
        dac.setCodMesevar( dto.getCodMesevar() );
        dac.setCodAnnovar( dto.getCodAnnovar() );
        // The related record is resolved to its DAC class through cdtMapper and cast, instead of
        // being copied as a DTO.
        dac.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The resolveCountUpd call above comes after countUpd was set plainly, so its effect on
        // the DAC is final. The same dac object that came in is returned.
        return dac;
    }

    @Override
    public GpxDTOInpsvarretr toDTO(GpxDACInpsvarretr dac) throws WebException {
        // Returns null for a null DAC; the batch methods rely on this for null elements.
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsvarretr gpxDTOInpsvarretr = new GpxDTOInpsvarretr();
        // A new DTO and the source DAC go to resolveProxy. A non-null result is returned directly
        // and the new DTO is dropped without any field being copied.
        GpxDTOInpsvarretr target = (GpxDTOInpsvarretr) cdtMapper.resolveProxy( gpxDTOInpsvarretr, dac );
        if ( target != null ) {
            return target;
        }

        // The copying below runs only when resolveProxy returned null.
        gpxDTOInpsvarretr.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsvarretr.setCRUD( dac.getCRUD() );
        gpxDTOInpsvarretr.setPkid( dac.getPkid() );
        gpxDTOInpsvarretr.setDataIns( dac.getDataIns() );
        gpxDTOInpsvarretr.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsvarretr.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsvarretr.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsvarretr.setCountUpd( dac.getCountUpd() );
        // The eleven plain fields come across unchanged, the same ones toDAC copies in the other
        // direction.
        gpxDTOInpsvarretr.setCodTplavorvar( dac.getCodTplavorvar() );
        gpxDTOInpsvarretr.setCodTpcontribvar( dac.getCodTpcontribvar() );
        gpxDTOInpsvarretr.setCodQual3var( dac.getCodQual3var() );
        gpxDTOInpsvarretr.setCodQual2var( dac.getCodQual2var() );
        gpxDTOInpsvarretr.setCodQual1var( dac.getCodQual1var() );
        gpxDTOInpsvarretr.setCodMatricolavar( dac.getCodMatricolavar() );
        gpxDTOInpsvarretr.setImpContributo( dac.getImpContributo() );
        gpxDTOInpsvarretr.setCodCausale( dac.getCodCausale() );
        gpxDTOInpsvarretr.setImpAumdim( dac.getImpAumdim() );
        gpxDTOInpsvarretr.setCodMesevar( dac.getCodMesevar() );
        gpxDTOInpsvarretr.setCodAnnovar( dac.getCodAnnovar() );
        // The related record is reduced to a lite DTO reference by the static toCdtDTOPkLite, not
        // mapped in full.
        gpxDTOInpsvarretr.setInpsdatiretr( CdtMapper.toCdtDTOPkLite( dac.getInpsdatiretr() ) );
        // resolveToString runs once every field has been set, so it acts on the complete DTO.
        CdtMapper.resolveToString( gpxDTOInpsvarretr, dac );

        return gpxDTOInpsvarretr;
    }

    @Override
    public GpxDACInpsvarretr toDAC(GpxDTOInpsvarretr dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup, given the DTO and the target class, supplies the DAC to fill, so the caller does
        // not pass one in as with copyFieldsFromDtoToDac.
        GpxDACInpsvarretr gpxDACInpsvarretr = (GpxDACInpsvarretr) cdtMapper.lookup( dto, GpxDACInpsvarretr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsvarretr );
        // From here on, the body repeats copyFieldsFromDtoToDac step for step, with the same field
        // order and the same final resolveCountUpd, so the two must change together.
        gpxDACInpsvarretr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsvarretr.setPkid( dto.getPkid() );
        gpxDACInpsvarretr.setCRUD( dto.getCRUD() );
        gpxDACInpsvarretr.setDataIns( dto.getDataIns() );
        gpxDACInpsvarretr.setDataUpd( dto.getDataUpd() );
        gpxDACInpsvarretr.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsvarretr.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpsvarretr.setCountUpd( dto.getCountUpd() );
        // Plain fields, passed through without conversion.
        gpxDACInpsvarretr.setCodTplavorvar( dto.getCodTplavorvar() );
        gpxDACInpsvarretr.setCodTpcontribvar( dto.getCodTpcontribvar() );
        gpxDACInpsvarretr.setCodQual3var( dto.getCodQual3var() );
        gpxDACInpsvarretr.setCodQual2var( dto.getCodQual2var() );
        gpxDACInpsvarretr.setCodQual1var( dto.getCodQual1var() );
        gpxDACInpsvarretr.setCodMatricolavar( dto.getCodMatricolavar() );
        gpxDACInpsvarretr.setImpContributo( dto.getImpContributo() );
        gpxDACInpsvarretr.setCodCausale( dto.getCodCausale() );
        gpxDACInpsvarretr.setImpAumdim( dto.getImpAumdim() );
        gpxDACInpsvarretr.setCodMesevar( dto.getCodMesevar() );
        gpxDACInpsvarretr.setCodAnnovar( dto.getCodAnnovar() );
        gpxDACInpsvarretr.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsvarretr );

        // Returns the instance that lookup supplied, now filled.
        return gpxDACInpsvarretr;
    }
}
