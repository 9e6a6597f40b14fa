package it.normenix.suite.cdt.lib.mapper;

import it.normenix.suite.configuration.lib.exception.WebException;

import java.util.List;

/** A one-way mapper from any source object to a DTO. */
public interface DtoMapper<SOURCE, DTO> {

    DTO toDTO(SOURCE source) throws WebException;

    DTO[] toDTO(SOURCE[] source) throws WebException;

    List<DTO> toDTO(List<SOURCE> source) throws WebException;

    List<DTO> toDTOList(SOURCE[] source) throws WebException;

    DTO[] toDTOArray(List<SOURCE> source) throws WebException;
}
