/*
 * Converts GpxDACInpsdenaz objects to GpxDTOInpsdenaz objects and back, one at a time or as whole
 * arrays and lists. Every bulk method returns null for null input. Otherwise it fills a container
 * sized to the input, element by element, through the single-object toDTO or toDAC. Only the
 * DAC-to-DTO bulk methods first make one loadUserLogCache call on the whole batch. Single toDTO
 * can hand back whatever resolveProxy returns instead of copying fields. toDAC and
 * copyFieldsFromDtoToDac write the same fields in the same order, starting with resolveFakeProxy
 * and ending with resolveCountUpd. All of these methods share the two helper mappers held as
 * fields.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdenaz;
import it.saga.pubblici.personale.dac.GpxDACInpsdenaz;
import it.saga.pubblici.personale.dac.GpxDACUniemens;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdenazMapperImpl extends GpxInpsdenazMapper {

    /**
     * Helper obtained once per instance through MapStruct's Mappers.getMapper and used by every
     * conversion here: proxy handling, DAC lookup, user-log conversion, related-entity resolution,
     * and the toString and countUpd steps.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in each direction; only the single-object methods call it
     * directly.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Builds a DTO array of the input's length and fills index i from element i, so positions are
     * kept; a null element stays null, e.g. three DACs with the middle one null give a length-3
     * array whose index 1 is null.
     */
    @Override
    public GpxDTOInpsdenaz[] toDTO(GpxDACInpsdenaz[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdenaz[] gpxDTOInpsdenazTmp = new GpxDTOInpsdenaz[dacs.length];
        // Called once with the still-empty target and every source before any element is
        // converted, so whatever it prepares is in place when each toDTO(dac) reaches
        // toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOInpsdenazTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdenaz gpxDACInpsdenaz : dacs ) {
            gpxDTOInpsdenazTmp[i] = toDTO( gpxDACInpsdenaz );
            i++;
        }

        return gpxDTOInpsdenazTmp;
    }

    /**
     * List form of the bulk toDTO; the ArrayList capacity only preallocates, and elements are
     * appended in source order. An empty list still goes through loadUserLogCache and comes back
     * as an empty list.
     */
    @Override
    public List<GpxDTOInpsdenaz> toDTO(List<GpxDACInpsdenaz> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdenaz> list = new ArrayList<GpxDTOInpsdenaz>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdenaz gpxDACInpsdenaz : dacs ) {
            list.add( toDTO( gpxDACInpsdenaz ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the same single loadUserLogCache call ahead of the loop.
     */
    @Override
    public List<GpxDTOInpsdenaz> toDTOList(GpxDACInpsdenaz[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdenaz> list = new ArrayList<GpxDTOInpsdenaz>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdenaz gpxDACInpsdenaz : dacs ) {
            list.add( toDTO( gpxDACInpsdenaz ) );
        }

        return list;
    }

    /**
     * List in, array out; array indexes follow the list's iteration order.
     */
    @Override
    public GpxDTOInpsdenaz[] toDTOArray(List<GpxDACInpsdenaz> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdenaz[] gpxDTOInpsdenazTmp = new GpxDTOInpsdenaz[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdenazTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdenaz gpxDACInpsdenaz : dacs ) {
            gpxDTOInpsdenazTmp[i] = toDTO( gpxDACInpsdenaz );
            i++;
        }

        return gpxDTOInpsdenazTmp;
    }

    /**
     * The DTO-to-DAC bulk methods make no loadUserLogCache call; each element goes through
     * toDAC(dto), and a null element gives null at the same position.
     */
    @Override
    public GpxDACInpsdenaz[] toDAC(GpxDTOInpsdenaz[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdenaz[] gpxDACInpsdenazTmp = new GpxDACInpsdenaz[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdenaz gpxDTOInpsdenaz : dtos ) {
            gpxDACInpsdenazTmp[i] = toDAC( gpxDTOInpsdenaz );
            i++;
        }

        return gpxDACInpsdenazTmp;
    }

    /**
     * List-to-list form of the bulk toDAC; order and size match the input.
     */
    @Override
    public List<GpxDACInpsdenaz> toDAC(List<GpxDTOInpsdenaz> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdenaz> list = new ArrayList<GpxDACInpsdenaz>( dtos.size() );
        for ( GpxDTOInpsdenaz gpxDTOInpsdenaz : dtos ) {
            list.add( toDAC( gpxDTOInpsdenaz ) );
        }

        return list;
    }

    /**
     * Array in, list out, each element converted by toDAC(dto).
     */
    @Override
    public List<GpxDACInpsdenaz> toDACList(GpxDTOInpsdenaz[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdenaz> list = new ArrayList<GpxDACInpsdenaz>( dtos.length );
        for ( GpxDTOInpsdenaz gpxDTOInpsdenaz : dtos ) {
            list.add( toDAC( gpxDTOInpsdenaz ) );
        }

        return list;
    }

    /**
     * List in, array out, each element converted by toDAC(dto).
     */
    @Override
    public GpxDACInpsdenaz[] toDACArray(List<GpxDTOInpsdenaz> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdenaz[] gpxDACInpsdenazTmp = new GpxDACInpsdenaz[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdenaz gpxDTOInpsdenaz : dtos ) {
            gpxDACInpsdenazTmp[i] = toDAC( gpxDTOInpsdenaz );
            i++;
        }

        return gpxDACInpsdenazTmp;
    }

    /**
     * Writes the DTO's values into a DAC the caller supplies instead of one from lookup, and
     * returns that same DAC. A null dto returns null and leaves dac untouched, while a non-null
     * dto needs a non-null dac because its setters are called directly. The field list matches
     * toDAC(dto), so a field added to one belongs in the other.
     */
    @Override
    public GpxDACInpsdenaz copyFieldsFromDtoToDac(GpxDTOInpsdenaz dto, GpxDACInpsdenaz dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // resolveFakeProxy has already run on the pair; every setter from here overwrites the
        // DAC's previous value with the DTO's.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User ids arrive as DTO objects and are reduced to Long through cdtMapper.resolve, the
        // reverse of toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodMatricolaaz( dto.getCodMatricolaaz() );
        dac.setDtaEsec( dto.getDtaEsec() );
        dac.setFlgTrattquotalav( dto.getFlgTrattquotalav() );
        dac.setQtaLav( dto.getQtaLav() );
        dac.setQtaForzaaz( dto.getQtaForzaaz() );
        dac.setQtaDenind( dto.getQtaDenind() );
        dac.setImpTotadeb( dto.getImpTotadeb() );
        dac.setImpTotacred( dto.getImpTotacred() );
        dac.setQtaAnnoden( dto.getQtaAnnoden() );
        dac.setQtaMeseden( dto.getQtaMeseden() );
        dac.setFlgEsporta( dto.getFlgEsporta() );
        dac.setFlgElimina( dto.getFlgElimina() );
        dac.setTipoComposizione( dto.getTipoComposizione() );
        dac.setCodTiporegolarizz( dto.getCodTiporegolarizz() );
        dac.setCodEnteredattore( dto.getCodEnteredattore() );
        dac.setDtaAtto( dto.getDtaAtto() );
        dac.setCodIdatto( dto.getCodIdatto() );
        dac.setCodIdinvioattoinps( dto.getCodIdinvioattoinps() );
        // The linked Uniemens is turned back into a DAC with cdtMapper.resolve and a cast,
        // matching the lite PK form that toDTO sends out.
        dac.setUniemens( (GpxDACUniemens) cdtMapper.resolve( dto.getUniemens(), GpxDACUniemens.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd ran after the plain setCountUpd, so any countUpd value it writes is the
        // one the returned DAC carries.
        return dac;
    }

    /**
     * Creates a fresh DTO and offers it, together with the DAC, to resolveProxy. A non-null result
     * is returned as it stands, so none of the copies below run for that DAC. Otherwise every
     * field is copied onto the fresh DTO.
     */
    @Override
    public GpxDTOInpsdenaz toDTO(GpxDACInpsdenaz dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsdenaz gpxDTOInpsdenaz = new GpxDTOInpsdenaz();
        GpxDTOInpsdenaz target = (GpxDTOInpsdenaz) cdtMapper.resolveProxy( gpxDTOInpsdenaz, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdenaz.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdenaz.setCRUD( dac.getCRUD() );
        gpxDTOInpsdenaz.setPkid( dac.getPkid() );
        gpxDTOInpsdenaz.setDataIns( dac.getDataIns() );
        // User ids become DTO user-log objects; callers going through the bulk methods have
        // already run loadUserLogCache on the batch.
        gpxDTOInpsdenaz.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsdenaz.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsdenaz.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsdenaz.setCountUpd( dac.getCountUpd() );
        gpxDTOInpsdenaz.setCodMatricolaaz( dac.getCodMatricolaaz() );
        gpxDTOInpsdenaz.setDtaEsec( dac.getDtaEsec() );
        gpxDTOInpsdenaz.setFlgTrattquotalav( dac.getFlgTrattquotalav() );
        gpxDTOInpsdenaz.setQtaLav( dac.getQtaLav() );
        gpxDTOInpsdenaz.setQtaForzaaz( dac.getQtaForzaaz() );
        gpxDTOInpsdenaz.setQtaDenind( dac.getQtaDenind() );
        gpxDTOInpsdenaz.setImpTotadeb( dac.getImpTotadeb() );
        gpxDTOInpsdenaz.setImpTotacred( dac.getImpTotacred() );
        gpxDTOInpsdenaz.setQtaAnnoden( dac.getQtaAnnoden() );
        gpxDTOInpsdenaz.setQtaMeseden( dac.getQtaMeseden() );
        gpxDTOInpsdenaz.setFlgEsporta( dac.getFlgEsporta() );
        gpxDTOInpsdenaz.setFlgElimina( dac.getFlgElimina() );
        gpxDTOInpsdenaz.setTipoComposizione( dac.getTipoComposizione() );
        gpxDTOInpsdenaz.setCodTiporegolarizz( dac.getCodTiporegolarizz() );
        gpxDTOInpsdenaz.setCodEnteredattore( dac.getCodEnteredattore() );
        gpxDTOInpsdenaz.setDtaAtto( dac.getDtaAtto() );
        gpxDTOInpsdenaz.setCodIdatto( dac.getCodIdatto() );
        gpxDTOInpsdenaz.setCodIdinvioattoinps( dac.getCodIdinvioattoinps() );
        // Only the lite PK form of the linked Uniemens is kept, via the static toCdtDTOPkLite, not
        // a full nested conversion.
        gpxDTOInpsdenaz.setUniemens( CdtMapper.toCdtDTOPkLite( dac.getUniemens() ) );
        // Placed last so it works on a DTO whose fields are all set.
        CdtMapper.resolveToString( gpxDTOInpsdenaz, dac );

        return gpxDTOInpsdenaz;
    }

    /**
     * The DAC comes from cdtMapper.lookup rather than a constructor, and resolveFakeProxy runs on
     * it before any field is copied. The DTO's values then overwrite what the looked-up DAC held,
     * ending with resolveCountUpd.
     */
    @Override
    public GpxDACInpsdenaz toDAC(GpxDTOInpsdenaz dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACInpsdenaz gpxDACInpsdenaz = (GpxDACInpsdenaz) cdtMapper.lookup( dto, GpxDACInpsdenaz.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdenaz );
        gpxDACInpsdenaz.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdenaz.setPkid( dto.getPkid() );
        gpxDACInpsdenaz.setCRUD( dto.getCRUD() );
        gpxDACInpsdenaz.setDataIns( dto.getDataIns() );
        gpxDACInpsdenaz.setDataUpd( dto.getDataUpd() );
        gpxDACInpsdenaz.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsdenaz.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // Copied plainly here; resolveCountUpd is called with the pair after all other fields, so
        // any change it makes to this value stands.
        gpxDACInpsdenaz.setCountUpd( dto.getCountUpd() );
        gpxDACInpsdenaz.setCodMatricolaaz( dto.getCodMatricolaaz() );
        gpxDACInpsdenaz.setDtaEsec( dto.getDtaEsec() );
        gpxDACInpsdenaz.setFlgTrattquotalav( dto.getFlgTrattquotalav() );
        gpxDACInpsdenaz.setQtaLav( dto.getQtaLav() );
        gpxDACInpsdenaz.setQtaForzaaz( dto.getQtaForzaaz() );
        gpxDACInpsdenaz.setQtaDenind( dto.getQtaDenind() );
        gpxDACInpsdenaz.setImpTotadeb( dto.getImpTotadeb() );
        gpxDACInpsdenaz.setImpTotacred( dto.getImpTotacred() );
        gpxDACInpsdenaz.setQtaAnnoden( dto.getQtaAnnoden() );
        gpxDACInpsdenaz.setQtaMeseden( dto.getQtaMeseden() );
        gpxDACInpsdenaz.setFlgEsporta( dto.getFlgEsporta() );
        gpxDACInpsdenaz.setFlgElimina( dto.getFlgElimina() );
        gpxDACInpsdenaz.setTipoComposizione( dto.getTipoComposizione() );
        gpxDACInpsdenaz.setCodTiporegolarizz( dto.getCodTiporegolarizz() );
        gpxDACInpsdenaz.setCodEnteredattore( dto.getCodEnteredattore() );
        gpxDACInpsdenaz.setDtaAtto( dto.getDtaAtto() );
        gpxDACInpsdenaz.setCodIdatto( dto.getCodIdatto() );
        gpxDACInpsdenaz.setCodIdinvioattoinps( dto.getCodIdinvioattoinps() );
        // Same resolve-and-cast of the linked Uniemens as in copyFieldsFromDtoToDac.
        gpxDACInpsdenaz.setUniemens( (GpxDACUniemens) cdtMapper.resolve( dto.getUniemens(), GpxDACUniemens.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsdenaz );

        return gpxDACInpsdenaz;
    }
}
